/*
 * Runs the given suspend block in the caller's coroutine, adding nothing around it.
 */
package app.root

suspend fun RootBackgroundCoroutine(block: suspend () -> Unit) {
    block()
}
