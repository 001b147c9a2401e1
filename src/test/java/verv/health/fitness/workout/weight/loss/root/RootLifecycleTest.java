package verv.health.fitness.workout.weight.loss.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

import app.install.LifecycleObservers;
import app.install.LifecycleState;
import app.content.WorkoutViewModel;
import app.context.AppContextProvider;
import app.workout.model.NotificationSettingsModel;
import app.workout.model.NotificationsState;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testing.AppStart;
import testing.LocalServer;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The app's life as RootActivity reports it to the root interactor: the launch (which stores
 * the notification channels that are on and off), a short time in
 * the background (a return within 30 s is no new foreground session), and the task swiped away
 * from the recent tasks (the service the activity starts finishes it); back goes through the
 * routers: from the onboarding's second step to its first.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a fresh process, as after an install (no root router, launch or link left by other tests).
@Config(instrumentedPackages = "root.lifecycle")
public class RootLifecycleTest {
    @Rule
    public final LocalServer localServer = new LocalServer();

    @Test
    public void statesReachTheRootAndBackGoesThroughTheRouters() throws Exception {
        AppStart.startProviders();
        List<Object> states = new ArrayList<>();
        Function1<Object, Unit> observer = state -> {
            states.add(state);
            return Unit.INSTANCE;
        };
        LifecycleObservers.register(observer);
        // Two notification channels, one of them switched off.
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        notifications.createNotificationChannel(new NotificationChannel("off", "Off", NotificationManager.IMPORTANCE_NONE));
        notifications.createNotificationChannel(new NotificationChannel("on", "On", NotificationManager.IMPORTANCE_DEFAULT));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<RootActivity> app = Robolectric.buildActivity(RootActivity.class, launch).setup();
        Activity activity = app.get();
        RootViewHost.runUntil(() -> activity.findViewById(R.id.policy) != null);
        // The launch stores which channels are on and which are off.
        RootViewHost.runUntil(() -> notificationsState() != null);
        assertEquals(List.of("off"), notificationsState().channelsOff);
        assertTrue(notificationsState().channelsOn.contains("on"));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TaskRemovedListenerService.class.getName(), service.getComponent().getClassName());

        activity.findViewById(R.id.btnOnboardingNext).performClick();
        RootViewHost.runUntil(() -> activity.findViewById(R.id.policy) == null);
        activity.onBackPressed();
        RootViewHost.runUntil(() -> activity.findViewById(R.id.policy) != null);
        assertFalse(activity.isFinishing());

        app.pause().stop();
        app.start().resume();
        Robolectric.buildService(TaskRemovedListenerService.class, service).create().get().onTaskRemoved(launch);
        assertTrue(activity.isFinishing());
        RootViewHost.runUntil(() -> events().contains("APP_TERMINATE"));
        LifecycleObservers.unregister(observer);

        assertEquals(List.of(LifecycleState.LAUNCH, LifecycleState.BACKGROUND, LifecycleState.FOREGROUND, LifecycleState.TERMINATED), states);
        List<String> events = events();
        assertTrue(events.contains("APP_LAUNCH_INSTALL"));
        assertTrue(events.contains("APP_BACKGROUND_STATE"));
        assertFalse(events.contains("APP_FOREGROUND_STATE"));
    }

    private static List<String> events() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents()) {
            names.add(event.name);
        }
        return names;
    }

    private static NotificationsState notificationsState() {
        return ((NotificationSettingsModel) new WorkoutViewModel(new AppContextProvider()).profileLazy.get()).getNotificationsState();
    }
}
