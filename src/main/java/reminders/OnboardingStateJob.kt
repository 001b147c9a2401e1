/*
 * Schedules the test reminder, then reschedules all reminders through the controller.
 */
package reminders

internal class OnboardingStateJob(private val interactor: ReminderController) {
    suspend operator fun invoke() {
        interactor.run {
            scheduleTestReminder()
            rescheduleAll()
        }
    }
}
