package dialog

/**
 * The button a dialog was closed with.
 */
enum class DialogAction {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
