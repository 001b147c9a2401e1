package audio.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;
import static testing.RootViewHost.runUntil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.content.UserLogsRepository;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import gait.model.GaitLogDraft;

import io.realm.RealmQuery;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * A meditation and a sleep session from their catalogs, for a member: the meditation's track plays
 * and pauses; back asks to finish, "No" keeps it where it is; resumed, it plays to its end, the
 * session is stored in the user logs (once) and the feedback screen follows. The sleep sound plays; back and "Yes"
 * leave its player for the catalog, its session stored once too. The feedback after a meditation sends the
 * share of it played (a third, the whole).
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: earlier tests leave the app's stores and players set.
@Config(instrumentedPackages = "meditation.session.run")
public class MeditationSessionTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void sessionsPlayPauseFinishAndAreLogged() throws Exception {
        Activity activity = member();

        BrowseCard.tap(BrowseCard.open(activity, "Meditation", "Calm breath"), "Calm breath");
        runUntil(() -> player(activity) != null && "Calm breath".equals(player(activity).subtitle));
        assertEquals("10:00 left", left(activity));
        // Played, then paused at once: Robolectric's audio track takes the clip as fast as it is
        // written, so a wait for the time to move could see the clip end first (its 20 s, stored
        // below, show that it played).
        tap(activity, R.drawable.ic_pause);
        tap(activity, R.drawable.ic_play);

        // Back asks whether to finish; "No" keeps the meditation where it is paused.
        activity.onBackPressed();
        answer("No", DialogInterface.BUTTON_NEGATIVE);
        String paused = left(activity);
        runUntil(() -> event("FINISH_ALERT") != null);
        assertEquals("no", event("FINISH_ALERT").getString("finish_result"));
        assertEquals("back_button", event("FINISH_ALERT").getString("finish_reason"));
        assertEquals(paused, left(activity));
        assertEquals(R.drawable.ic_play, shadowOf(play(activity).getDrawable()).getCreatedFromResId());

        // Resumed, it plays to the track's end: the session is stored, the feedback screen follows.
        tap(activity, R.drawable.ic_pause);
        runUntil(() -> activity.findViewById(R.id.buttonLike) != null, 90);
        runUntil(() -> RootViewHost.hasText(activity.findViewById(android.R.id.content), "How was your meditation?"));
        assertEquals("31", event("MEDITATION_STARTED").getString("content_id"));
        GaitLogDraft meditation = stored("md1");
        assertNotNull(meditation);
        // The clip's twenty seconds (the engine's last position may pass its end a little), once.
        assertEquals(20_000, meditation.getDurationMillis(), 1_000);
        assertEquals(1, logs("md1"));
        runUntil(() -> event("MEDITATION_COMPLETED") != null);

        activity.findViewById(R.id.buttonLike).performClick();
        runUntil(() -> activity.findViewById(R.id.btnDone).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btnDone).performClick();
        runUntil(() -> activity.findViewById(R.id.buttonLike) == null);
        activity.onBackPressed();

        // A sleep sound: back and "Yes" leave its player for the catalog.
        BrowseCard.tap(BrowseCard.open(activity, "Sleep", "Waves"), "Waves");
        runUntil(() -> player(activity) != null && "Waves".equals(player(activity).subtitle));
        tap(activity, R.drawable.ic_pause);
        runUntil(() -> !"30:00 left".equals(left(activity)));
        activity.onBackPressed();
        answer("Yes", DialogInterface.BUTTON_POSITIVE);
        runUntil(() -> player(activity) == null);
        assertNotNull(RootViewHost.titled(activity.findViewById(android.R.id.content), "Rain"));
        runUntil(() -> stored("s2") != null);
        assertFalse(stored("s2").getDurationMillis() <= 0);
        assertEquals(1, logs("s2"));
    }

    @Test
    public void feedbackSendsTheCompletenessPlayed() throws Exception {
        Activity activity = member();

        // Box breath's clip ends at a third of the minute it lasts; Short breath plays whole.
        BrowseCard.tap(BrowseCard.open(activity, "Meditation", "Box breath"), "Box breath");
        // (The engine's last position may pass a clip's end a little.)
        int third = playedFeedback(activity, "Box breath");
        assertTrue("completeness " + third, third >= 33 && third <= 35);
        BrowseCard.tap(activity.findViewById(android.R.id.content), "Short breath");
        int whole = playedFeedback(activity, "Short breath");
        assertTrue("completeness " + whole, whole >= 100 && whole <= 105);
    }

    /** Starts the app for a user who owns the membership. */
    private Activity member() throws Exception {
        PlayStoreStandIn.clear();
        PlayStoreStandIn.own(BillingClient.ProductType.SUBS,
                new Purchase("{\"productId\":\"premium_month\",\"purchaseToken\":\"token-1\"}", "signature"));
        Activity activity = user.start();
        await((scope, c) -> new SubscriptionRepository().updatePurchaseUserPortrait(c));
        return activity;
    }

    /** Plays the meditation to its end and likes it: the completeness the feedback sends. */
    private static int playedFeedback(Activity activity, String title) throws Exception {
        runUntil(() -> player(activity) != null && title.equals(player(activity).subtitle));
        tap(activity, R.drawable.ic_pause);
        runUntil(() -> activity.findViewById(R.id.buttonLike) != null, 90);
        Bundle before = event("FEEDBACK");
        activity.findViewById(R.id.buttonLike).performClick();
        runUntil(() -> activity.findViewById(R.id.btnDone).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btnDone).performClick();
        runUntil(() -> activity.findViewById(R.id.buttonLike) == null && event("FEEDBACK") != before);
        return Integer.parseInt(event("FEEDBACK").getString("completeness"));
    }

    private static CircularTitledProgressBar player(Activity activity) {
        return activity.findViewById(R.id.progressBar);
    }

    private static ImageView play(Activity activity) {
        return activity.findViewById(R.id.btnPlay);
    }

    private static String left(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textProgress)).getText().toString();
    }

    /** Taps play/pause and waits for the button to show the icon. */
    private static void tap(Activity activity, int icon) throws InterruptedException {
        play(activity).performClick();
        runUntil(() -> shadowOf(play(activity).getDrawable()).getCreatedFromResId() == icon);
    }

    /** Answers the finish confirmation with the button reading the text. */
    private static void answer(String text, int which) throws InterruptedException {
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Finish the session?", shadowOf(dialog).getMessage().toString());
        assertEquals(text, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        runUntil(() -> !dialog.isShowing());
    }

    /** The session log stored for the content, or null. */
    private static GaitLogDraft stored(String contentId) {
        try {
            return await((scope, c) -> new UserLogsRepository().query(GaitLogDraft.class,
                    (kotlin.jvm.functions.Function1) query -> ((RealmQuery) query).equalTo("contentId", contentId).findFirst(), c));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session logs stored for the content. */
    static int logs(String contentId) {
        try {
            return await((scope, c) -> new UserLogsRepository().count(GaitLogDraft.class, query -> {
                query.equalTo("contentId", contentId);
                return kotlin.Unit.INSTANCE;
            }, c));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parameters of the last analytics event of that name, or null. */
    static Bundle event(String name) {
        List<FirebaseAnalytics.LoggedEvent> events =
                FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).name.equals(name)) {
                return events.get(i).params;
            }
        }
        return null;
    }
}
