package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.RootViewHost.idleUntil;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.PlayStoreStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPendingIntent;

import testing.BrowseCard;
import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.player.AudioService;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;
import verv.health.fitness.workout.weight.loss.root.RootActivity;

/**
 * The sound player as the app opens it (the Sleep catalog's Waves, PlayerRouterFactory.create): the
 * sound shows its title and time, the play button plays it; the app going to the background starts
 * AudioService (CMD_START, a "now playing" notification that opens RootActivity); back in the app
 * the service is stopped (CMD_STOP) and a second tap pauses the sound.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: earlier tests leave the app's stores and players set.
@Config(instrumentedPackages = "sound.player.screen")
public class SoundPlayerScreenTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void aSoundPlaysWithItsNotificationInTheBackgroundAndPauses() throws Exception {
        PlayStoreStandIn.clear();
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = user.start();
        BrowseCard.tap(BrowseCard.open(activity, "Sleep", "Waves"), "Waves");
        RootViewHost.runUntil(() -> activity.findViewById(R.id.progressBar) != null
                && "Waves".equals(((CircularTitledProgressBar) activity.findViewById(R.id.progressBar)).subtitle));
        ImageView play = activity.findViewById(R.id.btnPlay);
        assertEquals("30:00 left", ((TextView) activity.findViewById(R.id.textProgress)).getText().toString());

        play.performClick();
        idleUntil(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_pause);
        // Playing in the app starts no service (the app's own start left only the task-removed
        // listener); leaving the app starts it with the "now playing" notification, which opens
        // the app's root.
        while (shadowOf(app).peekNextStartedService() != null) {
            assertNotEquals(AudioService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
        user.app().pause().stop();
        Intent start = nextServiceCommand(app);
        assertEquals("CMD_START", start.getStringExtra("CMD_NAME"));
        assertEquals("Waves   \u266a \u266b", start.getStringExtra("EXTRA_TITLE"));
        AudioService service = Robolectric.buildService(AudioService.class, start).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("Waves   \u266a \u266b", notification.extras.getString(Notification.EXTRA_TITLE));
        ShadowPendingIntent open = shadowOf(notification.contentIntent);
        assertTrue(open.isActivityIntent());
        assertEquals(RootActivity.class.getName(), open.getSavedIntent().getComponent().getClassName());

        // Back in the app, the service is stopped (CMD_STOP) and the sound plays on.
        user.app().restart().resume();
        Intent stop = nextServiceCommand(app);
        assertEquals("CMD_STOP", stop.getStringExtra("CMD_NAME"));
        service.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());

        // A second tap pauses it.
        play.performClick();
        idleUntil(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_play);
    }

    /** The next command the player sent to AudioService. */
    private static Intent nextServiceCommand(Application app) throws InterruptedException {
        Intent[] sent = new Intent[1];
        idleUntil(() -> (sent[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(AudioService.class.getName(), sent[0].getComponent().getClassName());
        assertEquals(AudioService.ACTION_COMMAND, sent[0].getAction());
        return sent[0];
    }
}
