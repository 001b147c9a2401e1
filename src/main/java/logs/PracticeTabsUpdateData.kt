/*
 * Picks the opening logs tab and stores it, then reports it and every other tab to the listener.
 */
package logs

internal suspend fun LogsCountLoader.updateTabs(isInitial: Boolean) {
    if (isInitial.not()) {
        loading = true
        val selectedTab =
            ((contentViewModels.reminderModels.get() as LogsTypeHolder).type)
        listener.onTypeChanged(selectedTab)
        LogsTab.values().forEach {
            if (it != selectedTab) {
                listener.onTypeSelected(it)
            }
        }
        return
    }
    // On the initial run the tab is PROGRAM when the total is zero or less, SINGLE when only the
    // latest count is zero, and otherwise PROGRAM.
    val initialTab = when {
        (countSource.loadTotal().let { total -> total <= 0 }) -> {
            LogsTab.PROGRAM
        }
        (countSource.loadLatest().let { total -> total == 0 }) -> {
            LogsTab.SINGLE
        }
        else -> {
            LogsTab.PROGRAM
        }
    }
    contentViewModels.reminderModels.update(TypeHolderAction {
        it.type = initialTab
    })
    launchAsync {
        updateTabs(false)
    }
}
