/*
 * Runs the block while holding the interactor's subscriptions mutex, so concurrent callers run it
 * one at a time.
 */
package app.root

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun CoroutineScope.RootLaunchWithMutexCoroutine(interactor: RootInteractor, lockedBlock: suspend () -> Unit) {
    interactor.subscriptions.withLock {
        lockedBlock()
    }
}
