package lists

/** List helpers of the home and catalog mappers. */
object ArrayComparator {
    /** A read-only copy of the list (Kotlin's toList). */
    @JvmStatic
    fun <T> toImmutableList(items: Iterable<T>): List<T> = items.toList()
}
