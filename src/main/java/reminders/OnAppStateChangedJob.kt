/*
 * Removes showing notifications for reminders 1 and 2, deletes reminder 2, then creates the test
 * reminder and re-registers all alarms.
 */
package reminders

class OnAppStateChangedJob(
    private val interactor: ReminderController
) {
    suspend fun run() = with(interactor) {
        scheduleVariant(1)
        scheduleVariant(2)
        repository.deleteReminder(2)
        scheduleTestReminder()
        rescheduleAll()
    }
}
