package billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The continuation of a suspended billing call, handed to the Play Billing callbacks (product
 * details, purchases, connection failure) that resume it with their result.
 */
class ContinuationWrapper<T>(private val continuation: Continuation<T>) : Continuation<T> {

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        continuation.resumeWith(result)
    }

    fun resume(result: Result<T>) {
        resumeWith(result)
    }
}
