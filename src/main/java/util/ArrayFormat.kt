package util

/** An array as the log lines show it: its items, comma-separated, in brackets. */
object ArrayFormat {
    @JvmStatic
    fun format(items: Array<*>): String = items.joinToString(prefix = "[", postfix = "]")
}
