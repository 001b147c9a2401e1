package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.AppStart;
import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaRatingBar;

/**
 * The rate-the-app prompt over the main tabs, as a finished practice's trigger leaves it asked for
 * (the stored step RATE): the stars play in, then three stars and Rate lead to the reasons, a
 * reason ticked and Submit to the review form, Send to the mail the app writes (the review, then
 * the device's details); asked for again, five stars and Rate open the app's store page.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as the other tests started from RootActivity have.
@Config(instrumentedPackages = "rating.prompt")
public class RatingPromptTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void fewerStarsAskWhyAndMailTheReviewFiveOpenTheStore() throws Exception {
        AppStart.startProviders();
        ask();
        Activity activity = user.start();

        // Three stars: the reasons; one ticked and submitted: the review form; sent: the mail.
        rate(activity, 3);
        RootViewHost.runUntil(() -> activity.findViewById(R.id.rta_feedback).isShown());
        ViewGroup reasons = activity.findViewById(R.id.feedbackOptions);
        for (int i = 0; i < reasons.getChildCount(); i++) {
            if (reasons.getChildAt(i) instanceof CheckBox && "Bugs or crashes".contentEquals(((CheckBox) reasons.getChildAt(i)).getText())) {
                reasons.getChildAt(i).performClick();
            }
        }
        activity.findViewById(R.id.feedbackSubmit).performClick();
        RootViewHost.runUntil(() -> activity.findViewById(R.id.rta_mail).isShown());
        assertEquals("bugs", lastEvent("RTA_FEEDBACK").getString("response"));
        ((EditText) activity.findViewById(R.id.reviewText)).setText("The timer froze");
        activity.findViewById(R.id.sendButton).performClick();
        RootViewHost.runUntil(() -> !activity.findViewById(R.id.rta_mail).isShown());
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("User review", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("The timer froze\n"));
        assertNull(stored().step);

        // Asked again: five stars and Rate open the store's page of the app; the prompt closes.
        ask();
        rate(activity, 5);
        RootViewHost.runUntil(() -> !activity.findViewById(R.id.rta_star).isShown());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent store = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(stored().directedToStore);
    }

    /** The step a finished practice's trigger stores (see RateTheAppTriggerTest). */
    private static void ask() throws Exception {
        RtaState asked = new RtaState(RtaStep.RATE, System.currentTimeMillis(), 0, false);
        await((s, c) -> new RtaRepository().setState(asked, c));
    }

    /** Once the prompt's stars have played in (the bar takes taps again), the star and Rate. */
    private static void rate(Activity activity, int stars) throws Exception {
        RootViewHost.runUntil(() -> activity.findViewById(R.id.rta_star).isShown());
        RtaRatingBar bar = activity.findViewById(R.id.ratingBar);
        RootViewHost.runUntil(() -> bar.enabled);
        bar.getStars().get(stars - 1).performClick();
        assertEquals(stars, bar.getRating());
        activity.findViewById(R.id.rateButton).performClick();
    }

    private static RtaState stored() throws Exception {
        return await((s, c) -> new RtaRepository().getState(c));
    }

    private static android.os.Bundle lastEvent(String name) {
        android.os.Bundle found = null;
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents()) {
            if (event.name.equals(name)) {
                found = event.params;
            }
        }
        return found;
    }
}
