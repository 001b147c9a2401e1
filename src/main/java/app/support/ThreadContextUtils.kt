package app.support

import kotlinx.coroutines.internal.ThreadState
import kotlinx.coroutines.internal.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Marker returned when the context holds no [ThreadContextElement] elements.
 */
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * CountThreadElements
 */
private val countThreadElements: (Any?, CoroutineContext.Element) -> Any? =
    { found, element -> if (element is ThreadContextElement<*>) ((found as? Int) ?: 1).countOrElement(element) else found }

private class FindThreadElement : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {

    companion object {
        val INSTANCE = FindThreadElement()
    }

    override fun invoke(
        found: ThreadContextElement<*>?,
        element: CoroutineContext.Element
    ): ThreadContextElement<*>? {
        if (found != null) return found
        return element as? ThreadContextElement<*>
    }
}

private class CollectThreadElementNames : (ThreadState, CoroutineContext.Element) -> ThreadState {

    companion object {
        val INSTANCE = CollectThreadElementNames()
    }

    override fun invoke(
        state: ThreadState,
        element: CoroutineContext.Element
    ): ThreadState {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val threadContextElement = element as ThreadContextElement<Any?>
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

private fun Int.countOrElement(element: ThreadContextElement<*>): Any =
    if (this == 0) element else this + 1

object ThreadContextUtils {
    /**
     * Updates context of the current thread, if this function finds [ThreadContextElement] instances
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
            context.fold(ThreadState(context, oldState), CollectThreadElementNames.INSTANCE)
        } else { // fast-path -- we have just one
            (oldState as ThreadContextElement<Any?>).y(context)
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
            oldState is ThreadState -> {
                // we need to restore state in the reverse order
                for (i in oldState.c.size - 1 downTo 0) {
                    oldState.c[i]!!.J(oldState.b[i])
                }
            }
            else -> (context.fold(null, FindThreadElement.INSTANCE) as ThreadContextElement<Any?>).J(oldState)
        }
    }
}
