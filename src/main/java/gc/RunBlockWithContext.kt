@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package gc

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Runs [y] once as a coroutine body with [X] as its receiver, in the given context.
 * [x] is 0 before the start, 1 while running and 2 once resumed with the final result.
 */
class c_2(
    completion: Continuation<*>?,
    context: CoroutineContext?,
    @JvmField val y: Function2<*, *, *>?,
    @JvmField val X: Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * The state lives in a field because the same instance is resumed again after the body
     * suspends.
     */
    @JvmField
    var x = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (x) {
            0 -> {
                x = 1
                // A failed start is rethrown here before the body is invoked.
                result.getOrThrow()
                (y as Function2<Any?, Continuation<Any?>, Any?>).invoke(X, this)
            }
            // Reached when the suspended body resumes; its result, or its exception, is passed on
            // to the completion.
            1 -> {
                x = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
