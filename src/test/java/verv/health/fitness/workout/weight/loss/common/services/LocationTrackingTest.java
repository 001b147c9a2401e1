/*
 * Starts LocationTrackerService with a one-second timer period and walks it through fixes, ticks,
 * a notification update and a stop, checking the results on Robolectric's shadows. The main
 * looper's clock only moves when the test moves it: feed advances it a second before each fix and
 * idles after it, so steps and ticks arrive as they would on a device. The listeners subscribe to
 * streams held on the service's companion, which outlive the service, so they are subscribed
 * before the start and removed at the end.
 */
package verv.health.fitness.workout.weight.loss.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import app.training.NotificationContent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import tracking.LocationUpdate;

/**
 * The tracking service, started as the training's StartTrackingAction starts it: in the
 * foreground with the empty ongoing notification, it reports each step between two fixes fed to
 * the device's location manager (none for the first fix, which has nothing before it), ticks every
 * second, shows the training's notification text, and on stop leaves the foreground, ends, and
 * reports nothing more.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackingTest {

    @Test
    public void stepsBetweenFixesAreReportedUntilStop() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        List<LocationUpdate> steps = new ArrayList<>();
        List<Long> ticks = new ArrayList<>();
        Function1<LocationUpdate, Unit> onStep = step -> { steps.add(step); return Unit.INSTANCE; };
        Function1<Long, Unit> onTick = tick -> { ticks.add(tick); return Unit.INSTANCE; };
        // Subscribing before the service starts means no step or tick can be emitted unseen.
        LocationTrackerService.Companion.getLocationDataEvents().subscribe(onStep);
        LocationTrackerService.Companion.getElapsedEvents().subscribe(onTick);

        // The 1000 ms period is what makes 3000 ms of clock below produce exactly three ticks.
        Intent start = new Intent(app, LocationTrackerService.class).putExtra("TIMER_PERIOD_MS", 1000L);
        // create() runs onCreate and startCommand(0, 1) runs onStartCommand with flags 0 and start
        // id 1, as a real start would.
        ServiceController<LocationTrackerService> controller =
                Robolectric.buildService(LocationTrackerService.class, start).create().startCommand(0, 1);
        LocationTrackerService service = controller.get();
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        // The same id 1987 is used later to look up the updated notification.
        assertEquals(1987, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("-- · -- · --", shadowOf(ongoing).getContentTitle());

        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The first fix has nothing before it, so it yields no step.
        feed(locations, 52.5000, 13.4000);
        assertTrue("no step before a second fix", steps.isEmpty());
        feed(locations, 52.5010, 13.4000);
        feed(locations, 52.5020, 13.4000);
        assertEquals(2, steps.size());
        // Each fix moves 0.001 degrees north at a fixed longitude: 6371 km × 0.001 × π/180 ≈ 111.2
        // m, checked within half a metre.
        assertEquals(111.2f, steps.get(0).getDistance(), 0.5f);
        assertEquals(111.2f, steps.get(1).getDistance(), 0.5f);
        // A step carries the coordinates of the newer of its two fixes.
        assertEquals(52.5020, steps.get(1).getLatitude(), 1e-9);

        // The three feeds already moved the clock three seconds, so ticks are counted from this
        // point on.
        int ticked = ticks.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // 3000 ms ÷ 1000 ms period = 3 more ticks.
        assertEquals(ticked + 3, ticks.size());

        // New content replaces the title of the notification already posted under the same id.
        LocationTrackerService.Companion.getNotificationEvents()
                .emit(new NotificationContent("Running · 12:30 · 0.22 km", "Active"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Running · 12:30 · 0.22 km",
                shadowOf(shadowOf(notifications).getNotification(1987)).getContentTitle());

        // The stop arrives on the action stream, and the service ends itself in response, which
        // isStoppedBySelf records.
        LocationTrackerService.Companion.getActionEvents().emit(LocationTrackerService.ServiceAction.STOP_TRACKING);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        // A fix after destroy must not add a step, so the count stays at 2.
        feed(locations, 52.5030, 13.4000);
        assertEquals(2, steps.size());
        // Clearing the notifications first means any post made after the stop would show up under
        // 1987.
        notifications.cancelAll();
        LocationTrackerService.Companion.getNotificationEvents().emit(new NotificationContent("late", "Active"));
        assertNull("a stopped service posts no notification", shadowOf(notifications).getNotification(1987));
        // Removing the same function objects that were subscribed keeps them from being called
        // after this test.
        LocationTrackerService.Companion.getLocationDataEvents().unsubscribe(onStep);
        LocationTrackerService.Companion.getElapsedEvents().unsubscribe(onTick);
    }

    /**
     * Feeds one fix to the shadow location manager and runs the main looper, so the service's
     * listener receives it before feed returns.
     */
    private static void feed(LocationManager locations, double latitude, double longitude) {
        // A fix a second, as the service asks for them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        // Both timestamps come from the shadow clocks that idleFor advanced, so consecutive fixes
        // are one second apart.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        // The listener callback is posted to the main looper, so idling here delivers the fix
        // before the caller checks steps.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
