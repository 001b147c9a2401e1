package reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import onboarding3.OnboardingState.OnboardingStep;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import testing.MainLooperCoroutines;

/**
 * On launch and when onboarding ends, the reminders' controller adds the workout reminder for users
 * in the reminders' test arm and sets the alarm of every upcoming reminder.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state): the A/B variant these tests set stays out of the
// A/B tests' own test.
@Config(instrumentedPackages = "container")
public class ReminderSchedulingTest {
    private NotificationView reminders;

    @Before
    public void start() throws Exception {
        RemindersWiring.startApp();
        RemindersWiring.remindersVariant("TEST");
    }

    @After
    public void stop() {
        reminders.detach();
    }

    @Test
    public void launchSetsTheAlarmOfEachUpcomingReminder() throws Exception {
        RemindersWiring.onboardingAt(OnboardingStep.COMPLETED);
        long updatedAt = RemindersWiring.storeUpdatedReminder();
        long launchedAt = System.currentTimeMillis();

        reminders = RemindersWiring.startReminders();
        RemindersWiring.idleUntil(() -> RemindersWiring.alarms().getScheduledAlarms().size() == 2);

        List<ScheduledAlarm> alarms = new ArrayList<>(RemindersWiring.alarms().getScheduledAlarms());
        alarms.sort(Comparator.comparingLong(ScheduledAlarm::getTriggerAtMs));
        ScheduledAlarm workout = alarms.get(0);
        ScheduledAlarm updated = alarms.get(1);
        // The workout reminder (id 1) a day after launch, the stored one (id 2) at its time; both
        // within a 2-minute window, without waking the device.
        assertEquals(1, shadowOf(workout.operation).getSavedIntent().getIntExtra("AlarmReceiver.reminderId", -1));
        assertTrue(Math.abs(workout.getTriggerAtMs() - (launchedAt + 24 * 3600_000L)) < 60_000);
        assertEquals(2, shadowOf(updated.operation).getSavedIntent().getIntExtra("AlarmReceiver.reminderId", -1));
        assertEquals(updatedAt, updated.getTriggerAtMs());
        for (ScheduledAlarm alarm : alarms) {
            assertEquals(AlarmManager.RTC, alarm.getType());
            assertEquals(120_000, alarm.getWindowLengthMs());
        }
        Reminder stored = MainLooperCoroutines.await((scope, c) -> new RemindersRepository().getReminder(1, c));
        assertEquals("WORKOUT|Back_to_training", stored.extra);
        assertTrue(RemindersWiring.lifecycleEvents().contains("scheduled Back_to_training reminders_workout"));
    }

    @Test
    public void noReminderUntilOnboardingIsComplete() throws Exception {
        RemindersWiring.onboardingAt(OnboardingStep.GOALS);

        reminders = RemindersWiring.startReminders();
        RemindersWiring.idleUntilDone(reminders.getInteractor());

        assertNull(MainLooperCoroutines.await((scope, c) -> new RemindersRepository().getReminder(1, c)));
        assertTrue(RemindersWiring.alarms().getScheduledAlarms().isEmpty());
        assertFalse(RemindersWiring.lifecycleEvents().contains("scheduled Back_to_training reminders_workout"));

        // The last step done: the controller hears of it and adds the reminder.
        RemindersWiring.onboardingAt(OnboardingStep.COMPLETED);
        RemindersWiring.idleUntil(() -> RemindersWiring.alarms().getScheduledAlarms().size() == 1);
        RemindersWiring.idleUntilDone(reminders.getInteractor());

        ScheduledAlarm workout = RemindersWiring.alarms().getScheduledAlarms().get(0);
        assertEquals(1, shadowOf(workout.operation).getSavedIntent().getIntExtra("AlarmReceiver.reminderId", -1));
        assertTrue(RemindersWiring.lifecycleEvents().contains("scheduled Back_to_training reminders_workout"));
    }
}
