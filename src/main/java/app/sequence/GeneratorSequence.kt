/*
 * Lazy sequence whose iterator calls source once for the first element, then derives each later
 * element from the current one through nextFunction, stopping at the first null. With the identity
 * nextFunction, each later element equals the first.
 */
package app.sequence

import java.util.NoSuchElementException

class GeneratorSequence<T : Any>(private val source: () -> T?) : Sequence<T> {
    private val nextFunction: (T) -> T = { it }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var current: T? = null
        var state = -2 // -2 начальное значение, -1 следующее по цепочке, 0 конец, 1 значение

        private fun calcNext() {
            val next = if (state == -2) source() else nextFunction(current!!)
            current = next
            state = if (next == null) 0 else 1
        }

        override fun next(): T {
            // hasNext and next share this step, so repeated hasNext calls don't advance; next sets
            // state to -1 so the following call computes again.
            if (state < 0) {
                calcNext()
            }
            if (state == 0) throw NoSuchElementException()
            val result = current
            state = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }
    }
}
