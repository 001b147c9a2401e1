/*
 * Re-registers system alarms for every stored reminder that is still due in the future.
 */
package reminders

class OnAlarmsInvalidatedJob(
    private val interactor: ReminderController
) {
    suspend fun run() {
        interactor.rescheduleAll()
    }
}
