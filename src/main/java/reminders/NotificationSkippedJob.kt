/*
 * Logs the skipped event for the reminder stored under the notification id, doing nothing if none
 * exists.
 */
package reminders

internal class NotificationSkippedJob(
    private val interactor: ReminderController,
    private val notificationId: Int
) {
    suspend operator fun invoke() {
        interactor.run { repository.getReminder(notificationId)?.let { ReminderAnalytics.logLifecycle("skipped", it.extra) } }
    }
}
