package reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import java.util.List;
import onboarding3.OnboardingState.OnboardingStep;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;
import testing.MainLooperCoroutines;
import verv.health.fitness.workout.weight.loss.reminders.receivers.AlarmReceiver;

/**
 * A reminder's alarm reaches AlarmReceiver, which posts the reminder's notification on the
 * reminders' channel and logs it as sent and received; a repeating reminder is then kept disabled.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state): the A/B variant set here stays out of the A/B tests'.
@Config(instrumentedPackages = "container")
public class ReminderAlarmTest {
    private NotificationView reminders;

    @After
    public void stop() {
        reminders.detach();
    }

    @Test
    public void firedAlarmsPostTheirReminders() throws Exception {
        RemindersWiring.startApp();
        RemindersWiring.remindersVariant("TEST");
        RemindersWiring.onboardingAt(OnboardingStep.COMPLETED);
        RemindersWiring.storeUpdatedReminder();
        reminders = RemindersWiring.startReminders();
        RemindersWiring.idleUntil(() -> RemindersWiring.alarms().getScheduledAlarms().size() == 2);

        Context context = RuntimeEnvironment.getApplication();
        // An alarm of a reminder no longer stored shows nothing.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class).putExtra("AlarmReceiver.reminderId", 7));
        for (ScheduledAlarm alarm : RemindersWiring.alarms().getScheduledAlarms()) {
            RemindersWiring.alarms().fireAlarm(alarm);
        }
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        RemindersWiring.idleUntil(() -> notifications.size() == 2);
        RemindersWiring.idleUntilDone(reminders.getInteractor());

        Notification workout = notifications.getNotification(1001);
        assertEquals("Back to training", workout.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your next workout is waiting for you.", workout.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(RemindersPresenter.TAG, workout.getChannelId());
        Notification updated = notifications.getNotification(1002);
        assertEquals("The app is updated", updated.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try now", updated.actions[0].title.toString());
        assertNull(notifications.getNotification(1007));

        List<String> events = RemindersWiring.lifecycleEvents();
        assertTrue(events.contains("sent Back_to_training reminders_workout"));
        assertTrue(events.contains("received Back_to_training reminders_workout"));
        assertTrue(events.contains("sent The_app_is_updated update_not_opened"));
        assertTrue(events.contains("received The_app_is_updated update_not_opened"));
        // The updated-unopened reminder repeats: it stays stored, disabled; the workout one is as it was.
        RemindersRepository repository = new RemindersRepository();
        assertTrue(MainLooperCoroutines.await((scope, c) -> repository.isReminderDisabled(2, c)));
        assertFalse(MainLooperCoroutines.await((scope, c) -> repository.isReminderDisabled(1, c)));
    }
}
