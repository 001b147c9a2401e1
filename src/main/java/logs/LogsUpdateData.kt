/*
 * Suspends while the provider loads logs, then shows them in the view.
 */
package logs

internal suspend fun LogsPresenter.updateData() {
    view.showLogs(provider.loadLogs())
}
