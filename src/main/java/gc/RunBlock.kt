@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package gc

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs [q] once as a coroutine body with [x] as its receiver.
 * [d] is 0 before the start, 1 while running and 2 once resumed with the final result.
 */
class b_2(
    @JvmField val x: Any?,
    completion: Continuation<*>?,
    @JvmField val q: Function2<*, *, *>?
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    @JvmField
    var d = 0

    /**
     * Each resume moves the state forward by one, so a second resume after the final result
     * reaches the else branch and throws instead of running the body again.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (d) {
            0 -> {
                d = 1
                // Rethrows a failure passed to the first resume, so the body never starts on an
                // error.
                result.getOrThrow()
                (q as Function2<Any?, Continuation<Any?>, Any?>).invoke(x, this)
            }
            1 -> {
                d = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
