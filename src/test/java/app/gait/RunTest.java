package app.gait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;
import static testing.RootViewHost.idleUntil;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import analytics2.EventSource;
import app.content.AssignValueAction;
import app.content.LocaleManager;
import app.content.WorkoutViewModel;
import app.context.AppContextProvider;
import app.units.UnitSystem;
import app.content.UserLogsRepository;
import app.device.DisplayMode;
import app.loading.LoadingBindingInflater;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.onboarding4.UserRepository;
import app.physical.PhysicalPracticeStateRepository;
import app.practice.BasePracticeNavigationPresenter;
import app.root.ThemeResolver;
import app.training.RalnoDexStateHolder;
import app.viewbinding.LoadingBinding;
import fitness.model.RalnoDexState;
import gait.model.GaitPracticeLog;
import java.time.Duration;
import java.util.List;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import testing.AppStart;
import testing.LocalServer;
import testing.OnboardingAnswers;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.services.LocationTrackerService;

/**
 * A run, opened as the running catalog opens a program's workout (PracticeViewModelVariant 0,
 * buildWithId with the workout's index, under the catalog's presenter): the pre-run screen lists
 * the workout's two phases; Start opens the run screen with both phases, which starts tracking at
 * once (location granted) and shows no pace before a GPS fix. Fixes fed to the device's location
 * manager give the distance, pace and calories, and the tracking service's notification, the only
 * one, names the phase; paused, the clock and distance stand still and fixes are not counted;
 * resumed, they count again from the first fix after it;
 * locked, only a full hold on the unlock ring unlocks; finishing before the goal leads to the
 * post-run summary, and the run is stored in the user logs.
 */
@RunWith(RobolectricTestRunner.class)
public class RunTest {
    @Rule
    public final LocalServer local = new LocalServer();

    private int closed;

    @Test
    public void aRunTracksItsFixesAndFinishesToItsSummary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProviders();
        // English and metric units (an earlier test of the same process may have chosen others).
        new WorkoutViewModel(new AppContextProvider()).profileLazy.update(new AssignValueAction("en"));
        LocaleManager.applyLocale(app);
        OnboardingAnswers.give();
        await((s, c) -> new UserRepository().runWithRepository(user -> {
            user.setMeasurementSystem(UnitSystem.METRIC);
            user.setWeight(70f);
            user.setHeight(175f);
            return Unit.INSTANCE;
        }, c));
        // No run under way (the run's store is the process's; an earlier test may have left one).
        await((s, c) -> RalnoDexStateHolder.instance.delete(c));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The run screen's beep clip (a device's MediaPlayer opens it; Robolectric's needs its length).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5066, 0));
        BasePracticeNavigationPresenter.PresenterListener listener = new BasePracticeNavigationPresenter.PresenterListener() {
            public void onBack() { closed++; }
            public void onClose() { closed++; }
            public void onOpen(DisplayMode mode) { }
        };
        Activity activity = RootViewHost.show(() -> new PracticeViewModelVariant(0).buildWithId("run1", 0, listener,
                new BasePresenter<LoadingBinding>(AppViewAccessor.instance, LoadingBindingInflater.INSTANCE) {}, EventSource.BROWSE));
        ViewGroup root = activity.findViewById(android.R.id.content);

        idleUntil(() -> root.findViewById(R.id.touchInterceptorView) != null
                && root.findViewById(R.id.touchInterceptorView).getVisibility() == View.GONE);
        RecyclerViewRows rows = new RecyclerViewRows(root.findViewById(R.id.recycler));
        assertTrue(rows.has("Warm-up") && rows.has("Jog"));
        assertEquals("15 min", text(root, R.id.pretrainTextDuration));
        root.findViewById(R.id.start).performClick();

        idleUntil(() -> root.findViewById(R.id.trainingBtnStart) != null
                && "Pause".contentEquals(((TextView) root.findViewById(R.id.trainingBtnStart)).getText()));
        // The run's two phases, as circles of the pager.
        idleUntil(() -> ((ViewPager2) root.findViewById(R.id.pager)).getAdapter().getItemCount() == 2);
        View info = root.findViewById(R.id.trainingInfo);
        // No fix yet: no distance run and no pace.
        assertEquals("0.00", value(info, R.id.distance));
        assertEquals("--", value(info, R.id.pace));

        // The tracking service, started by the run as Android would start it.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationTrackerService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LocationTrackerService.class, service).create().startCommand(0, 1);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // 30 fixes a second apart, 3.3 m each, at 3.3 m/s.
        for (int i = 0; i < 30; i++) {
            feed(locations, 52.5 + i * 0.00003, 13.4);
        }
        // 29 steps, 97 m, once a tick of the run (the main looper's clock) has counted the last fix.
        RootViewHost.runUntil(() -> "0.10".equals(value(info, R.id.distance)));
        assertEquals("05:03", value(info, R.id.pace));
        assertTrue(Integer.parseInt(value(info, R.id.calories)) > 0);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification ongoing = shadowOf(notifications).getNotification(1987);
        assertTrue(shadowOf(ongoing).getContentTitle().toString().startsWith("Running · "));
        assertTrue(shadowOf(ongoing).getContentTitle().toString().endsWith(" · Warm-up"));

        // A run by time: its time is the phase ring's, the info block has no time slot.
        assertEquals(View.GONE, info.findViewById(R.id.time).getVisibility());

        // Paused: the button offers Start again, the run's clock and distance stand still, and the
        // fixes of a walk of 100 steps made while paused are not counted.
        TextView startPause = root.findViewById(R.id.trainingBtnStart);
        startPause.performClick();
        idleUntil(() -> "Start".contentEquals(startPause.getText()));
        settle();
        long pausedAt = state().trainingDurationMillis;
        String pausedDistance = value(info, R.id.distance);
        for (int i = 1; i <= 10; i++) {
            feed(locations, 52.5 + (29 + i * 10) * 0.00003, 13.4);
        }
        assertEquals(pausedAt, state().trainingDurationMillis);
        assertEquals(pausedDistance, value(info, R.id.distance));
        // Resumed (the service, running since the start, is told to resume): the steps from the
        // first fix after it count, 9 more.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, LocationTrackerService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        startPause.performClick();
        idleUntil(() -> "Pause".contentEquals(startPause.getText()));
        for (int i = 130; i < 140; i++) {
            feed(locations, 52.5 + i * 0.00003, 13.4);
        }
        RootViewHost.runUntil(() -> "0.13".equals(value(info, R.id.distance)));
        assertTrue(state().trainingDurationMillis > pausedAt);

        // Locked: the unlock ring covers the controls and the app takes its lock theme; a hold let go
        // early leaves it locked, a full hold (1.5 s) unlocks.
        View unlock = root.findViewById(R.id.unlockGroup);
        root.findViewById(R.id.trainingBtnLock).performClick();
        idleUntil(() -> unlock.getVisibility() == View.VISIBLE);
        assertEquals(R.style.AppTheme_NoActionBar_Verv_Lock, theme());
        View ring = root.findViewById(R.id.trainingUnlockBtn);
        hold(ring, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        settle();
        assertEquals(View.VISIBLE, unlock.getVisibility());
        hold(ring, 1600);
        idleUntil(() -> unlock.getVisibility() == View.GONE);
        assertEquals(R.style.AppTheme_NoActionBar_Verv, theme());

        // Finished long before the workout's 15 minutes: the post-run summary follows.
        root.findViewById(R.id.trainingBtnFinish).performClick();
        idleUntil(() -> root.findViewById(R.id.editBtn) != null);
        assertEquals("Workout 1", text(root, R.id.title));
        assertEquals("0.13", value(root.findViewById(R.id.pager), R.id.distance));
        assertEquals(0, closed);

        String logId = ((app.physical.PhysicalActionState) await((s, c) -> new PhysicalPracticeStateRepository().loadSpot(c))).logId;
        GaitPracticeLog log = await((s, c) -> new UserLogsRepository().findLogById(logId, c));
        assertEquals("run1", log.contentId);
        // The fixes' 38 steps of 3.3 m, none of the walk made while paused.
        assertEquals(130f, log.totalDistanceMeters, 5f);
    }

    private static RalnoDexState state() throws Exception {
        return await((s, c) -> RalnoDexStateHolder.instance.get(c));
    }

    private static int theme() {
        return new ThemeResolver(new WorkoutViewModel(new AppContextProvider())).getThemeResId();
    }

    /**
     * A press held on the view for the time (the main looper's clock, 100 ms a step, the run's
     * updates of each step ending before the next, as on a device), then let go.
     */
    private static void hold(View view, long millis) throws InterruptedException {
        view.setPressed(true);
        view.performLongClick();
        for (long held = 0; held < millis; held += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
        view.setPressed(false);
        settle();
    }

    /** The run's updates in flight (on the main and the background threads) end. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A figure of the run's info block: the title of the TrainingInfoLayout with that id. */
    private static String value(View block, int id) {
        return ((TextView) block.findViewById(id).findViewById(R.id.title)).getText().toString();
    }

    private static final class RecyclerViewRows {
        private final androidx.recyclerview.widget.RecyclerView list;

        RecyclerViewRows(androidx.recyclerview.widget.RecyclerView list) {
            this.list = list;
        }

        boolean has(String title) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.pretrainItemTextTitle);
                if (text != null && title.contentEquals(text.getText())) {
                    return true;
                }
            }
            return false;
        }
    }

    private static void feed(LocationManager locations, double latitude, double longitude) throws InterruptedException {
        // A fix a second, as the service asks for them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setSpeed(3.3f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        // A second is long for the run's updates: they finish before the next tick, as on a device.
        settle();
    }
}
