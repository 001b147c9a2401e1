package reminders

import abtest.AbTestRepository
import android.app.AlarmManager
import android.text.format.DateUtils
import android.util.Log
import app.mvp.BaseInteractor
import app.install.LifecycleObservers
import onboarding3.OnboardingStateRepository

class ReminderController(
    private val listener: ReminderListener,
    val repository: RemindersRepository,
    val remoteConfig: AbTestRepository,
    private val billing: OnboardingStateRepository,
    private val reminderFactory: ReminderFactory,
    private val alarmScheduler: AlarmScheduler,
    val analytics: ReminderAnalytics,
    private val appLifecycle: LifecycleObservers
) : BaseInteractor() {

    interface ReminderListener {

        fun onReminderAdded(reminder: Reminder)
        fun onReminderRemoved(reminder: Reminder)
        fun onReminderUpdated(reminder: Reminder)

    }

    interface ReminderFactory {
        fun createReminder(id: Int, triggerTime: Long, kind: ReminderKind): Reminder
    }

    private val distributeObserver = ReminderSeparatorProvider(this)
    private val remoteConfigObserver = ReminderDistributor(this)
    private val lifecycleObserver = AppStateChangedHandler(this)
    private val billingObserver = OnboardingStateHandler(this)

    // guards scheduleTestReminder against overlapping runs
    var isTestScheduling = false

    /**
     * Guards scheduleUnopenedReminder against overlapping runs, the same way isTestScheduling
     * does.
     */
    var isUpgradeScheduling = false

    suspend fun scheduleVariant(variant: Int) {
        repository.getReminder(variant)?.let {
            listener.onReminderUpdated(it)
        }
    }

    suspend fun scheduleTestReminder() {

        if (isTestScheduling) {
            return
        }

        isTestScheduling = true

        // Id 1 is the test reminder, so it is never added twice.
        if (repository.hasReminder(1)) {
            isTestScheduling = false
            return
        }

        // Suspends until the onboarding state is known and schedules only once it is complete.
        if (!billing.awaitState().complete) {
            isTestScheduling = false
            return
        }

        val variant = remoteConfig.getVariant("REMINDERS_enabled", remoteConfigObserver)
        if (variant != "TEST") {
            isTestScheduling = false

            return
        }

        val reminder = reminderFactory.createReminder(
            1,
            System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS,
            ReminderKind.WORKOUT
        )

        repository.addReminder(reminder)

        analytics.logLifecycle("scheduled", reminder.extra)

        isTestScheduling = false
    }

    suspend fun rescheduleAll() {

        val reminders =
            repository.getRemindersSince(System.currentTimeMillis())

        val toSchedule = reminders.toTypedArray()

        Log.d(alarmScheduler.tag(), "schedule: ${toSchedule.joinToString()}")

        val toCancel = toSchedule

        Log.d(alarmScheduler.tag(), "cancel: ${toCancel.joinToString()}")

        // Each upcoming alarm is cancelled before being set again, so reruns leave one alarm per
        // id.
        toCancel.forEach {
            alarmScheduler.alarmManager.cancel(
                alarmScheduler.pendingIntentFor(it.id)
            )
        }

        toSchedule.forEach {

            // RTC does not wake the device. The alarm may fire anywhere from triggerTime to 2
            // minutes (120000 ms) later.
            alarmScheduler.alarmManager.setWindow(
                AlarmManager.RTC,
                it.triggerTime, 120000,
                alarmScheduler.pendingIntentFor(it.id))
        }
    }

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

        analytics.logLifecycle("scheduled", reminder.extra)

        isUpgradeScheduling = false
    }

    override fun stop() {

        LifecycleObservers.unregister(lifecycleObserver)
        billing.removeObserver(billingObserver)

        super.stop()
    }

    override fun childScope() {

        LifecycleObservers.register(lifecycleObserver)
        billing.addObserver(billingObserver)

        // Adding the test reminder first lets rescheduleAll set its alarm.
        launch {
            scheduleTestReminder()
            rescheduleAll()
        }
    }
}
