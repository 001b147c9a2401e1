/*
 * On a notification click, logs the clicked event for the stored reminder and cancels its
 * notification; unknown ids are ignored.
 */
package reminders

internal class NotificationClickedJob(private val interactor: ReminderController, private val notificationId: Int) {
    suspend operator fun invoke() {
        interactor.run {
            repository.getReminder(notificationId)?.let {
                ReminderAnalytics.logLifecycle("clicked", it.extra)
                notifications.cancelNotification(it)
            }
        }
    }
}
