/*
 * Launches a coroutine in this scope and passes the coroutine's own scope to block.
 */
package messaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchNonCancellableOnMainScope(block: suspend (CoroutineScope) -> Unit) = launch {
     block(this)
}
