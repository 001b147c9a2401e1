package app.gait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.content.UserLogsRepository;
import app.content.free.CardKind;
import app.log.OverallProgressSummaryRepositoryHolder;
import gait.model.GaitProfile;
import gait.model.WorkoutCategory;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import testing.BrowseCard;
import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.services.LocationTrackerService;
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;
import verv.health.fitness.workout.weight.loss.root.RootActivity;

/**
 * Running and walking from the browse tab, as a returning user without the membership reaches
 * them: a locked run (the 5 km single) and a locked walk (Daily walk's second workout, once the
 * first is done) show the membership page on Start; a free run without location access asks for
 * it, and Start asks again instead of tracking; granted, with location off, it asks for the
 * location settings; back from them with location on, the run tracks.
 */
@RunWith(RobolectricTestRunner.class)
public class GaitFromBrowseTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    // A sandbox of its own: a second start of the app in one sandbox counts a second session.
    @Config(instrumentedPackages = "gait.locked")
    public void lockedRunsAndWalksShowTheMembershipPage() throws Exception {
        // Daily walk's first workout, walked, as the tracking interactor records it.
        GaitPracticeLogsRepository walks = new GaitPracticeLogsRepository("walk1", CardKind.PROGRAM,
                WorkoutCategory.WALKING, new UserLogsRepository(), OverallProgressSummaryRepositoryHolder.repository);
        await((s, c) -> walks.recordProgress(null, 900f, 60f, 600_000L, 1f, 0, 90L, 1_000L,
                GaitActivityType.WALK, new ArrayList<GaitProfile>(), 0, c));
        Activity activity = user.start();

        ViewGroup screens = BrowseCard.open(activity, "Running", "5 km run");
        BrowseCard.tap(screens, "5 km run");
        startShowsTheMembershipPage(activity, screens);
        activity.onBackPressed();
        RootViewHost.runUntil(() -> RootViewHost.titled(screens, "5 km run") == null);

        // Daily walk's details: its first workout done, Start goes on to the second.
        BrowseCard.open(activity, "Walking", "Daily walk");
        BrowseCard.tap(screens, "Daily walk");
        RootViewHost.runUntil(() -> BrowseCard.shown(screens, R.id.titleBig) != null
                && RootViewHost.titled(screens, "Workout 2") != null);
        BrowseCard.screenOf(screens, screens.findViewById(R.id.titleBig)).findViewById(R.id.start).performClick();
        startShowsTheMembershipPage(activity, screens);
    }

    private static void startShowsTheMembershipPage(Activity activity, ViewGroup screens) throws Exception {
        preRunStart(screens).performClick();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) != null);
        assertNull(screens.findViewById(R.id.trainingBtnStart));
        activity.onBackPressed();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) == null);
        activity.onBackPressed();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.pretrainTextDuration) == null);
    }

    /** The pre-run screen's Start, once the screen has loaded. */
    private static View preRunStart(ViewGroup screens) throws Exception {
        RootViewHost.runUntil(() -> BrowseCard.shown(screens, R.id.pretrainTextDuration) != null
                && BrowseCard.shown(screens, R.id.touchInterceptorView) == null);
        return BrowseCard.screenOf(screens, BrowseCard.shown(screens, R.id.pretrainTextDuration)).findViewById(R.id.start);
    }

    @Test
    @Config(instrumentedPackages = "gait.location")
    public void aRunWithoutLocationAsksForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The run screen's beep clip (a device's MediaPlayer opens it; Robolectric's needs its length).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5066, 0));
        Activity activity = user.start();
        ShadowActivity shadow = shadowOf(activity);
        ViewGroup screens = BrowseCard.open(activity, "Running", "Free run");
        BrowseCard.tap(screens, "Free run");
        preRunStart(screens).performClick();

        // The run screen asks for location access at once; Start asks again and does not track.
        RootViewHost.runUntil(() -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(asked.requestedPermissions));
        TextView start = screens.findViewById(R.id.trainingBtnStart);
        start.performClick();
        RootViewHost.runUntil(() -> shadow.getLastRequestedPermission() != asked);
        assertEquals("Start", start.getText().toString());
        assertNull(trackerStarted(app));

        // Granted, with location off: the GPS icon asks for the location settings.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        screens.findViewById(R.id.gpsState).performClick();
        RootViewHost.runUntil(() -> shadow.getLastIntentSenderRequest() != null);
        assertEquals(999, shadow.getLastIntentSenderRequest().requestCode);

        // Back from the settings with location on, the run tracks.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((RootActivity) activity).onActivityResult(999, Activity.RESULT_OK, null);
        RootViewHost.runUntil(() -> "Pause".contentEquals(start.getText()));
        assertNotNull(trackerStarted(app));
    }

    /** The tracking service's start, if the app started it. */
    private static Intent trackerStarted(Application app) {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (LocationTrackerService.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
