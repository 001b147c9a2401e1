package app.session;

import static org.junit.Assert.assertEquals;
import static testing.BrowseCard.screenOf;
import static testing.BrowseCard.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import app.remoteconfig.RemoteConfigInit;

import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * A fitness program from the browse tab as a returning user without the membership reaches it:
 * the details list its weeks and two workouts, the first (the one the free rules leave open)
 * tagged; the second's pre-training lists its exercises but Start shows the membership's page;
 * the first's pre-training starts the video player, which plays the workout's phases from the
 * served clips (the content's CDN is the replacement server, reached as the HTTP proxy): step,
 * what comes next, time left and progress, pause and resume, next and previous; back before the
 * end asks whether to finish (FINISH_ALERT, each answer logged): No keeps playing, Yes
 * ends the workout, the feedback question follows, then (the review prompt on) the rate-the-app
 * prompt over the post-workout summary of the logged workout, whose Done closes the practice.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state): earlier tests leave the app's stores and players set.
@Config(instrumentedPackages = "fitness.workout.run")
public class FitnessWorkoutRunTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    /** The activity's content view, whose children are the screens. */
    private ViewGroup screens;

    /** The content's media host (http://cdn.example/) is reached through the replacement server. */
    @Before
    public void cdnHere() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", local.server().url().replaceAll(".*:(\\d+)/", "$1"));
    }

    @After
    public void cdnAway() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void aWorkoutFromTheDetailsPlaysInThePlayer() throws Exception {
        Activity activity = user.start();
        // The rate-the-app prompt is on (Remote Config's REVIEW_POPUP_enabled).
        RemoteConfigInit.get().remoteConfig.setDefaultsAsync(Map.of("REVIEW_POPUP_enabled", true));
        screens = activity.findViewById(android.R.id.content);
        ReturningUser.tap(activity, 1);
        ViewGroup content = activity.findViewById(R.id.layoutContent);
        RootViewHost.idleUntil(() -> content.findViewById(R.id.recycler) != null
                && RootViewHost.row(content.findViewById(R.id.recycler), "Fitness") != null);
        RootViewHost.row(content.findViewById(R.id.recycler), "Fitness").performClick();
        RootViewHost.idleUntil(() -> RootViewHost.titled(screens, "Strong core") != null);
        RootViewHost.titled(screens, "Strong core").performClick();

        // The program's details: weeks, its two workouts with their lengths; the first one,
        // which a user without the membership may do, tagged; the second not.
        RootViewHost.idleUntil(() -> RootViewHost.titled(screens, "Workout 2") != null);
        View details = screenOf(screens, screens.findViewById(R.id.titleBig));
        assertEquals("4 weeks · 3 times a week", text(details, R.id.duration));
        assertEquals("2 workouts", text(details, R.id.content));
        View first = RootViewHost.titled(details, "Workout 1");
        View second = RootViewHost.titled(details, "Workout 2");
        assertEquals("2 min", text(first, R.id.duration));
        assertEquals("5 min", text(second, R.id.duration));
        assertEquals(View.VISIBLE, first.findViewById(R.id.availableStatus).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.availableStatus).getVisibility());

        // The second workout is locked: its pre-training lists its exercises, but Start shows the
        // membership's page instead of the player.
        second.performClick();
        RootViewHost.runUntil(() -> RootViewHost.hasText(screens, "Plank"));
        View locked = screenOf(screens, screens.findViewById(R.id.pretrainToolbar));
        assertEquals("2 times", text(locked, R.id.pretrainTextRepeats));
        locked.findViewById(R.id.start).performClick();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) != null);
        assertNull(screens.findViewById(R.id.trainingPlayer));
        activity.onBackPressed();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) == null);
        activity.onBackPressed();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.pretrainToolbar) == null && RootViewHost.titled(screens, "Workout 1") != null);

        // The first workout: its pre-training, then the player.
        screenOf(screens, screens.findViewById(R.id.titleBig)).findViewById(R.id.start).performClick();
        RootViewHost.runUntil(() -> RootViewHost.hasText(screens, "Cool-down stretch"));
        View preTraining = screenOf(screens, screens.findViewById(R.id.pretrainToolbar));
        assertEquals("3 min", text(preTraining, R.id.pretrainTextDuration));
        assertFalse(RootViewHost.hasText(preTraining, "Plank"));
        // From here the clock moves only as play() moves it: Robolectric otherwise moves it 15 ms
        // at each frame an animation asks for, and a running animation ran the workout to its end.
        ShadowChoreographer.setPaused(true);
        preTraining.findViewById(R.id.start).performClick();

        // The player shows the step, what comes next, the time left, the progress.
        // (once its model is loaded: the loading view gone)
        play(() -> screens.findViewById(R.id.trainingTextTimer) != null
                && "00:05".contentEquals(((TextView) screens.findViewById(R.id.trainingTextTimer)).getText())
                && !screens.findViewById(R.id.trainingViewLoading).isShown());
        View player = screenOf(screens, screens.findViewById(R.id.trainingPlayer));
        assertEquals("Warm-up march", text(player, R.id.trainingTextInfo));
        assertEquals("Next: Crunches", text(player, R.id.trainingTextAdditionalInfo));
        assertEquals("0 of 3 min", text(player, R.id.trainingTextProgress));
        assertEquals("02:40", text(player, R.id.trainingTextTotalTimer));
        TextView start = player.findViewById(R.id.trainingBtnStart);
        assertEquals("Resume", start.getText().toString());
        start.performClick();
        play(() -> "Pause".contentEquals(start.getText()));
        // The countdown runs, then the warm-up plays: its time goes down.
        TextView timer = player.findViewById(R.id.trainingTextTimer);
        play(() -> "Warm-up march".contentEquals(info(player)) && seconds(timer) < 59 && seconds(timer) > 10);

        // Paused, the time stands still.
        start.performClick();
        assertEquals("Resume", start.getText().toString());
        long settled = SystemClock.uptimeMillis() + 500;
        play(() -> SystemClock.uptimeMillis() > settled);
        String left = timer.getText().toString();
        long later = SystemClock.uptimeMillis() + 3000;
        play(() -> SystemClock.uptimeMillis() > later);
        assertEquals(left, timer.getText().toString());

        // Next: the rest before the crunches; previous: the warm-up again.
        player.findViewById(R.id.trainingBtnNext).performClick();
        play(() -> "Next: Crunches".contentEquals(info(player)));
        player.findViewById(R.id.trainingBtnPrevious).performClick();
        play(() -> "Warm-up march".contentEquals(info(player)));
        assertEquals("01:00", timer.getText().toString());

        // Finishing before the end asks first (FINISH_ALERT): No keeps the player, Yes
        // ends the workout; the answers are logged.
        activity.onBackPressed();
        play(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Finish the session?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        play(() -> !ask.isShowing());
        assertEquals("Warm-up march", info(player).toString());
        assertNotNull(screens.findViewById(R.id.trainingPlayer));
        activity.onBackPressed();
        play(() -> ShadowAlertDialog.getLatestAlertDialog() != ask
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The feedback question, then the post-workout summary of the logged workout.
        play(() -> screens.findViewById(R.id.buttonLike) != null);
        View feedback = screenOf(screens, screens.findViewById(R.id.buttonLike));
        assertEquals("How was your workout?", text(feedback, R.id.title));
        feedback.findViewById(R.id.buttonLike).performClick();
        play(() -> feedback.findViewById(R.id.btnDone).getVisibility() == View.VISIBLE);
        feedback.findViewById(R.id.btnDone).performClick();
        play(() -> screens.findViewById(R.id.practicePostBtnDone) != null
                && text(screens, R.id.exercisesValue).length() > 0);
        assertEquals(List.of("no", "yes"), finishAlerts());
        assertTrue(text(screens, R.id.durationValue).matches("\\d\\d:\\d\\d"));
        assertNull(screens.findViewById(R.id.trainingPlayer));
        // The feedback's dismissal asked for the rate-the-app prompt, a fitness workout's: it shows
        // over the summary (its choices: app/rating/RatingPromptTest); closed, it goes.
        play(() -> screens.findViewById(R.id.rta_star).isShown());
        assertEquals(List.of("fitness"), logged("RTA_TRIGGER", "current_trigger"));
        screens.findViewById(R.id.closeButton).performClick();
        play(() -> !screens.findViewById(R.id.rta_star).isShown());
        screens.findViewById(R.id.practicePostBtnDone).performClick();
        // Done closes the practice: the catalog it was opened from shows again.
        play(() -> screens.findViewById(R.id.practicePostBtnDone) == null);
        assertNull(screens.findViewById(R.id.titleBig));
        assertNotNull(RootViewHost.titled(screens, "Strong core"));
    }

    /**
     * Runs the main looper until the condition holds (60 s at most), its clock moving at half
     * real time: the player loads its clips over the network as a device does, and its
     * slow-network and timeout timers run on that clock (a loaded machine is slow to load them).
     */
    private void play(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 60_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                StringBuilder shown = new StringBuilder();
                for (int id : new int[] {R.id.trainingTextInfo, R.id.trainingTextTimer, R.id.trainingBtnStart, R.id.trainingTextLoadingMessage}) {
                    View view = screens.findViewById(id);
                    shown.append(view instanceof TextView && view.isShown() ? ((TextView) view).getText() : "-").append(" | ");
                }
                for (int i = 0; i < screens.getChildCount(); i++) {
                    View child = screens.getChildAt(i);
                    shown.append(child.getClass().getSimpleName()).append(child.isShown() ? "+" : "-").append(' ');

                }
                throw new AssertionError("the player did not show it within 60 s; it shows: " + shown);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    /** The FINISH_ALERT events' results, as logged to analytics. */
    private static List<String> finishAlerts() {
        return logged("FINISH_ALERT", "finish_result");
    }

    /** The parameter of each event of the name, as logged to analytics. */
    private static List<String> logged(String name, String parameter) {
        List<String> results = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents()) {
            if (event.name.equals(name)) {
                results.add(String.valueOf(event.params.get(parameter)));
            }
        }
        return results;
    }

    private static CharSequence info(View player) {
        return ((TextView) player.findViewById(R.id.trainingTextInfo)).getText();
    }

    /** The seconds a timer label (mm:ss) reads. */
    private static int seconds(TextView timer) {
        String[] parts = timer.getText().toString().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
