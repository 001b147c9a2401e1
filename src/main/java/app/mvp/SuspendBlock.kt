package app.mvp

import kotlinx.coroutines.CoroutineScope

/**
 * A Kotlin update body that Java screens construct (`new X(interactor, null)`) and hand to the
 * interactors' launchers: those take the (scope, continuation) Function2 that a suspend block
 * compiles to, which this class is; invoking it runs [run] in the launched scope.
 */
abstract class SuspendBlock : Function2<Any?, Any?, Any?> {

    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run(it) }
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, completion)
    }
}
