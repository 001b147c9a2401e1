package reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import onboarding3.OnboardingState.OnboardingStep;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * A reminder notification tapped opens the app's start with the reminder's id, which the reminders
 * log as clicked and take down; one swiped away reaches NotificationSkippedReceiver and is logged
 * as skipped.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state): the A/B variant set here stays out of the A/B tests'.
@Config(instrumentedPackages = "container")
public class ReminderNotificationClickTest {
    private NotificationView reminders;

    @After
    public void stop() {
        reminders.detach();
    }

    @Test
    public void clickedAndSwipedNotificationsAreLogged() throws Exception {
        RemindersWiring.startApp();
        RemindersWiring.remindersVariant("TEST");
        RemindersWiring.onboardingAt(OnboardingStep.COMPLETED);
        RemindersWiring.storeUpdatedReminder();
        reminders = RemindersWiring.startReminders();
        RemindersWiring.idleUntil(() -> RemindersWiring.alarms().getScheduledAlarms().size() == 2);
        for (ScheduledAlarm alarm : RemindersWiring.alarms().getScheduledAlarms()) {
            RemindersWiring.alarms().fireAlarm(alarm);
        }
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        RemindersWiring.idleUntil(() -> notifications.size() == 2);
        RemindersWiring.idleUntilDone(reminders.getInteractor());
        int eventsBefore = RemindersWiring.lifecycleEvents().size();

        notifications.getNotification(1001).contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("verv.health.fitness.workout.weight.loss.root.RootActivity", opened.getComponent().getClassName());
        int reminderId = opened.getIntExtra("NotificationClickedReceiver.reminderId", -1);
        // What RootActivity.handleIntent does with it (RootActivity comes in with the app's start).
        Reminders.getInstance().onNotificationClicked(reminderId);
        // A click on a reminder no longer stored is not logged.
        Reminders.getInstance().onNotificationClicked(5);
        notifications.getNotification(1002).deleteIntent.send();
        RemindersWiring.idleUntil(() -> RemindersWiring.lifecycleEvents().size() == eventsBefore + 2);
        RemindersWiring.idleUntilDone(reminders.getInteractor());

        List<String> events = RemindersWiring.lifecycleEvents();
        // The two are logged on their own coroutines: either may come first.
        assertEquals(Set.of("clicked Back_to_training reminders_workout", "skipped The_app_is_updated update_not_opened"),
                new HashSet<>(events.subList(eventsBefore, events.size())));
        // The clicked notification is taken down; the swiped one was removed by the system.
        assertNull(notifications.getNotification(1001));
        assertNotNull(notifications.getNotification(1002));
    }
}
