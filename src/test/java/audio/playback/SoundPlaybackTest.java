package audio.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static audio.playback.MeditationSessionTest.event;
import static testing.MainLooperCoroutines.await;
import static testing.RootViewHost.runUntil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.PlayStoreStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import subscription.SubscriptionRepository;
import testing.BrowseCard;
import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;

/**
 * Music and sounds for a user without the membership: a free music track from its category plays,
 * its one-second clip looping on into the half hour (time left and state shown), its start and end
 * logged; a free sound whose file the server lacks shows the load error; a sound that is not free
 * opens the paywall instead of playing.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: earlier tests leave the app's stores and players set.
@Config(instrumentedPackages = "sound.playback.run")
public class SoundPlaybackTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void tracksLoopWithProgressEventsLockAndLoadError() throws Exception {
        PlayStoreStandIn.clear();
        Activity activity = user.start();
        await((scope, c) -> SubscriptionRepository.Companion.getRemoteStore().clear(c));
        await((scope, c) -> SubscriptionRepository.Companion.getLocalDataSource().clear(c));
        View screens = activity.findViewById(android.R.id.content);

        BrowseCard.tap(BrowseCard.open(activity, "Music and sounds", "Calm"), "Calm");
        open(screens, "Piano");
        runUntil(() -> player(activity) != null && "Piano".equals(player(activity).subtitle));
        assertEquals("30:00 left", left(activity));
        play(activity).performClick();
        // Three seconds of a one-second clip: it loops on, still playing.
        runUntil(() -> secondsLeft(activity) <= 30 * 60 - 3);
        assertEquals(R.drawable.ic_pause, shadowOf(play(activity).getDrawable()).getCreatedFromResId());
        runUntil(() -> event("SOUND_STARTED") != null);
        assertEquals("13", event("SOUND_STARTED").getString("content_id"));
        assertEquals("piano", event("SOUND_STARTED").getString("content_name"));

        // Closed (and confirmed): its end is logged with how far it went.
        activity.findViewById(R.id.btnClose).performClick();
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runUntil(() -> player(activity) == null);
        runUntil(() -> event("SOUND_COMPLETED") != null);
        assertEquals("13", event("SOUND_COMPLETED").getString("content_id"));
        assertTrue(Integer.parseInt(event("SOUND_COMPLETED").getString("actual_duration")) >= 3);
        // One session, one stored log.
        assertEquals(1, MeditationSessionTest.logs("s3"));

        // Thunder's file is missing on the server: the player says so and does not play.
        open(screens, "Thunder");
        runUntil(() -> player(activity) != null && "Thunder".equals(player(activity).subtitle));
        play(activity).performClick();
        TextView error = activity.findViewById(R.id.textError);
        runUntil(() -> error.getVisibility() == View.VISIBLE
                && "Something went wrong. Please try again".contentEquals(error.getText()));
        assertEquals("30:00 left", left(activity));
        activity.onBackPressed();
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runUntil(() -> player(activity) == null);
        activity.onBackPressed();
        activity.onBackPressed();

        // Rain is not free: play opens the paywall's page, and the sound does not start.
        BrowseCard.tap(BrowseCard.open(activity, "Sleep", "Rain"), "Rain");
        runUntil(() -> player(activity) != null && "Rain".equals(player(activity).subtitle));
        play(activity).performClick();
        runUntil(() -> activity.findViewById(R.id.webview) != null && activity.findViewById(R.id.webview).isShown());
        assertNotEquals(R.drawable.ic_pause, shadowOf(play(activity).getDrawable()).getCreatedFromResId());
    }

    private static void open(View screens, String title) throws InterruptedException {
        View[] row = new View[1];
        runUntil(() -> (row[0] = RootViewHost.titled(screens, title)) != null);
        row[0].performClick();
    }

    private static CircularTitledProgressBar player(Activity activity) {
        return activity.findViewById(R.id.progressBar);
    }

    private static ImageView play(Activity activity) {
        return activity.findViewById(R.id.btnPlay);
    }

    private static int secondsLeft(Activity activity) {
        String[] time = left(activity).replace(" left", "").split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    private static String left(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textProgress)).getText().toString();
    }
}
