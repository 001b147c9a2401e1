package screens

/** What a catalog screen shows: its toolbar title and its list's content (a ContentMapper result). */
open class ScreenModel(name: String?, content: Any?) {
    @JvmField
    val title: Any? = name

    @JvmField
    val content: Any? = content
}
