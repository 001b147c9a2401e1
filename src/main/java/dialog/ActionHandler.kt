package dialog

/**
 * Told which button closed a dialog.
 */
interface ActionHandler {
    fun handleAction(action: DialogAction)
}
