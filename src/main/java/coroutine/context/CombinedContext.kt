/*
 * Represents a coroutine context as a chain of nodes, each holding one element plus a left context
 * with everything added before it. Lookup and removal walk from the newest element leftwards,
 * while fold visits from the leftmost end back to this node. size, equals and writeReplace expect
 * the chain to end in a single Element. Serialization flattens the chain into an array that is
 * rebuilt with plus.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Searches from the newest node inward, and the first match wins. The loop avoids deep
     * recursion on long chains, and the final non-combined left answers the lookup itself.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folding left first means operation sees the oldest element first and this node's element
     * last.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node matches, only it is dropped and the left chain is returned untouched.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning the same object when nothing was removed lets callers detect "no change"
            // by identity, and an emptied left collapses this node to its bare element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    fun size(): Int {
        var cur = this
        // The count starts at 2, for this element and the non-combined end. For example, node(A,
        // node(B, C)) counts 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal sizes, plus every element of this being found in other, means both hold the same
        // elements regardless of node order.
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                val last = next as CoroutineContext.Element
                return other[last.key] == last
            }
            cur = next
        }
    }

    override fun hashCode() = left.hashCode() + element.hashCode()

    /**
     * Returns a string representation of this coroutine context.
     */
    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

    // Serialized as a flat array of its elements.
    @Suppress("UNCHECKED_CAST")
    private fun writeReplace(): Any {
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        // fold fills the array oldest first, and the check confirms it produced exactly size()
        // entries.
        fold(Unit) { _, element -> elements[index++] = element }
        check(index == n)
        return SerializedContext(elements as Array<CoroutineContext>)
    }

    class SerializedContext(val elements: Array<CoroutineContext>) : Serializable {
        /**
         * Adding the elements back in order onto an empty context rebuilds an equivalent chain.
         */
        private fun readResolve(): Any = elements.fold(EmptyCoroutineContext, CoroutineContext::plus)
        companion object {
            private const val serialVersionUID: Long = 0
        }
    }
}
