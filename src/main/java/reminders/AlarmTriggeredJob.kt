/*
 * Handles a fired alarm: fetches the stored reminder by alarm id, logs lifecycle events, shows its
 * notification and re-saves a repeating one as disabled; a missing reminder makes it a no-op.
 */
package reminders

internal class AlarmTriggeredJob(private val interactor: ReminderController, private val alarmId: Int) {
    suspend operator fun invoke() {
        interactor.run {
            repository.getReminder(alarmId)?.let { reminder ->
                ReminderAnalytics.logLifecycle("sent", reminder.extra)

                // Logged only when shouldNotify holds, unlike the sent event.
                if (analytics.shouldNotify) {
                    ReminderAnalytics.logLifecycle("received", reminder.extra)
                }

                notifications.showNotification(reminder)

                // a repeating reminder is saved again with timeToShow = Long.MIN_VALUE,
                // which isReminderDisabled treats as disabled
                if (reminder.behavior == ReminderBehavior.REPEATING) {
                    repository.addReminder(Reminder(reminder.id, Long.MIN_VALUE, reminder.behavior, reminder.presentation, reminder.extra))
                }
            }
        }
    }
}
