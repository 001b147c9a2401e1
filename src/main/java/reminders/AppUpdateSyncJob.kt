/*
 * Schedules the unopened reminder first, then reschedules all reminders on the controller.
 */
package reminders

internal class AppUpdateSyncJob(private val interactor: ReminderController) {
    suspend operator fun invoke() {
        interactor.scheduleUnopenedReminder()
        interactor.rescheduleAll()
    }
}
