/*
 * Coordinates reminder scheduling: it creates reminders 1 and 2 through the factory and
 * repository, and registers system alarms for stored future reminders through AlarmScheduler.
 * start registers the lifecycle and onboarding-state observers and launches the initial
 * scheduling, and stop unregisters them. Jobs call its suspend methods on the controller's scope,
 * and two flags stop overlapping runs of each creating method.
 */
package reminders

import abtest.AbTestRepository
import android.app.AlarmManager
import android.text.format.DateUtils
import android.util.Log
import app.mvp.BaseInteractor
import app.install.LifecycleObservers
import kotlinx.coroutines.launch
import onboarding3.OnboardingState
import onboarding3.OnboardingStateRepository

class ReminderController(
    val notifications: View,
    val repository: RemindersRepository,
    val remoteConfig: AbTestRepository,
    private val billing: OnboardingStateRepository,
    private val reminderFactory: ReminderFactory,
    private val alarmScheduler: AlarmScheduler,
    val analytics: ReminderAnalytics,
    private val appLifecycle: LifecycleObservers
) : BaseInteractor() {

    interface View {

        fun showNotification(reminder: Reminder)
        fun cancelNotification(reminder: Reminder)
        fun removeIfShowing(reminder: Reminder)

    }

    interface ReminderFactory {
        fun createReminder(id: Int, triggerTime: Long, kind: ReminderKind): Reminder
    }

    @JvmField val tag = ReminderSeparatorProvider(this)
    private val remoteConfigObserver = ReminderDistributor(this)
    private val lifecycleObserver = AppStateChangedHandler(this)
    private val billingObserver = OnboardingStateHandler(this)

    // The log tag as the receivers read it.
    @JvmField val lazyTag: Lazy<String> = lazy { tag.invoke() as String }

    // Runs a job (from the receivers, the notification view, the observers) on the controller's
    // scope; failures go to the error reporter.
    fun launch(job: suspend () -> Unit) = scope.launch(exceptionHandler) { job() }

    // guards scheduleTestReminder against overlapping runs
    var isTestScheduling = false

    var isUpgradeScheduling = false

    /**
     * Removes the notification of the stored reminder with this id if it is showing; it does
     * nothing when no reminder is stored.
     */
    suspend fun scheduleVariant(variant: Int) {
        repository.getReminder(variant)?.let {
            notifications.removeIfShowing(it)
        }
    }

    suspend fun scheduleTestReminder() {

        if (isTestScheduling) {
            return
        }

        // Set before the first suspension point, so a second call launched meanwhile returns
        // early; each early return below clears it.
        isTestScheduling = true

        if (repository.hasReminder(1)) {
            isTestScheduling = false
            return
        }

        if (!OnboardingStateRepository.instance.get().isComplete) {
            isTestScheduling = false
            return
        }

        // Only the "TEST" variant of REMINDERS_enabled creates the reminder, and an existing
        // reminder 1 or incomplete onboarding ends the call first.
        val variant = remoteConfig.resolveVariant("REMINDERS_enabled", remoteConfigObserver)
        if (variant != "TEST") {
            isTestScheduling = false

            return
        }

        // Reminder 1 is due one day (86,400,000 ms) after now.
        val reminder = reminderFactory.createReminder(
            1,
            System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS,
            ReminderKind.WORKOUT
        )

        // This only stores the reminder; its alarm comes from the rescheduleAll that start and
        // OnAppStateChangedJob run next.
        repository.addReminder(reminder)

        ReminderAnalytics.logLifecycle("scheduled", reminder.extra)

        isTestScheduling = false
    }

    suspend fun rescheduleAll() {

        // Only reminders due after now get alarms.
        val reminders =
            repository.getRemindersSince(System.currentTimeMillis())

        val toSchedule = reminders.toTypedArray()

        Log.d(alarmScheduler.tag(), "schedule: ${toSchedule.joinToString()}")

        // The cancel list is the same array as the schedule list, so each alarm is cancelled and
        // then set again.
        val toCancel = toSchedule

        Log.d(alarmScheduler.tag(), "cancel: ${toCancel.joinToString()}")

        toCancel.forEach {
            alarmScheduler.alarmManager.cancel(
                alarmScheduler.pendingIntentFor(it.id)
            )
        }

        toSchedule.forEach {

            // RTC uses wall-clock time and does not wake the device; the alarm may fire up to
            // 120000 ms (two minutes) after timeToShow.
            alarmScheduler.alarmManager.setWindow(
                AlarmManager.RTC,
                it.timeToShow, 120000,
                alarmScheduler.pendingIntentFor(it.id))
        }
    }

    /**
     * Creates reminder 2 two days from now, guarded by its own flag, without the test-variant
     * checks; it also only stores the reminder.
     */
    suspend fun scheduleUnopenedReminder() {
        if (isUpgradeScheduling) {
            return
        }

        isUpgradeScheduling = true

        val reminder = reminderFactory.createReminder(
            2,
            System.currentTimeMillis() + 2 * DateUtils.DAY_IN_MILLIS,
            ReminderKind.UPDATED_UNOPENED
        )

        repository.addReminder(reminder)

        ReminderAnalytics.logLifecycle("scheduled", reminder.extra)

        isUpgradeScheduling = false
    }

    override fun stop() {

        LifecycleObservers.unregister(lifecycleObserver)
        OnboardingStateRepository.instance.removeObserver(billingObserver as (OnboardingState) -> Unit)

        super.stop()
    }

    /**
     * After the observers are registered, the test-reminder check runs before the reschedule, so a
     * newly created reminder 1 gets its alarm.
     */
    override fun start() {

        LifecycleObservers.register(lifecycleObserver)
        OnboardingStateRepository.instance.addObserver(billingObserver as (OnboardingState) -> Unit)

        launch {
            scheduleTestReminder()
            rescheduleAll()
        }
    }
}
