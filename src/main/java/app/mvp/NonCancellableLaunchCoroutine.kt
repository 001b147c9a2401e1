package app.mvp

import kotlinx.coroutines.CoroutineScope

// Runs the block with the launching scope as its receiver.
suspend fun CoroutineScope.NonCancellableLaunchCoroutine(block: suspend CoroutineScope.() -> Unit){
    // Calls the block directly in the caller's coroutine, so the caller waits until the block
    // finishes.
    block()
}
