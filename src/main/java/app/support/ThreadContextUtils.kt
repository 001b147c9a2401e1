package app.support

import kotlinx.coroutines.internal.ThreadState as b0_2
import kotlinx.coroutines.internal.Symbol as w_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement as p1_2

/**
 * Marker returned when the context holds no [p1_2] elements.
 */
val NO_THREAD_ELEMENTS = w_2("NO_THREAD_ELEMENTS")

/**
 * CountThreadElements
 */
private val countThreadElements: (Any?, CoroutineContext.Element) -> Any? =
    { found, element -> if (element is p1_2<*>) ((found as? Int) ?: 1).countOrElement(element) else found }

private class FindThreadElement : (p1_2<*>?, CoroutineContext.Element) -> p1_2<*>? {

    companion object {
        val INSTANCE = FindThreadElement()
    }

    override fun invoke(
        found: p1_2<*>?,
        element: CoroutineContext.Element
    ): p1_2<*>? {
        if (found != null) return found
        return element as? p1_2<*>
    }
}

private class CollectThreadElementNames : (b0_2, CoroutineContext.Element) -> b0_2 {

    companion object {
        val INSTANCE = CollectThreadElementNames()
    }

    override fun invoke(
        state: b0_2,
        element: CoroutineContext.Element
    ): b0_2 {
        if (element is p1_2<*>) {
            @Suppress("UNCHECKED_CAST")
            val threadContextElement = element as p1_2<Any?>
            val old = threadContextElement.y(state.a)
            val index = state.d
            // Old values and their elements go into parallel arrays at index d, so restore can
            // pair them up.
            state.b[index] = old
            state.d = index + 1
            state.c[index] = threadContextElement
        }
        return state
    }
}

private fun Int.countOrElement(element: p1_2<*>): Any =
    if (this == 0) element else this + 1

object ThreadContextUtils {
    /**
     * Updates context of the current thread, if this function finds [p1_2] instances
     * somewhere in the context. The result of this function must be passed to [restoreThreadContext] in `finally`
     * block.
     */
    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        @Suppress("NAME_SHADOWING")
        val oldState = oldState ?: context.fold<Any?>(0, countThreadElements)!!
        if (oldState == 0) return NO_THREAD_ELEMENTS
        @Suppress("UNCHECKED_CAST")
        return if (oldState is Int) {
            // slow-path - we have more than one element
            context.fold(b0_2(context, oldState), CollectThreadElementNames.INSTANCE)
        } else { // fast-path -- we have just one
            (oldState as p1_2<Any?>).y(context)
        }
    }

    /**
     * Restores thread context that was previously updated with [updateThreadContext].
     */
    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        @Suppress("UNCHECKED_CAST")
        when {
            oldState === NO_THREAD_ELEMENTS -> return
            oldState is b0_2 -> {
                // we need to restore state in the reverse order
                for (i in oldState.c.size - 1 downTo 0) {
                    oldState.c[i]!!.J(oldState.b[i])
                }
            }
            else -> (context.fold(null, FindThreadElement.INSTANCE) as p1_2<Any?>).J(oldState)
        }
    }
}
