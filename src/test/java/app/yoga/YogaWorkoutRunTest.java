package app.yoga;

import static org.junit.Assert.assertEquals;
import static testing.BrowseCard.screenOf;
import static testing.BrowseCard.text;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.BrowseCard;
import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The yoga program from the browse tab, as a returning user without the membership reaches it:
 * the details list its weeks and two workouts, the first (the one the free rules leave open)
 * tagged; the second's pre-training lists its poses but Start shows the membership's page;
 * the details' Start opens the first's pre-training.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state): earlier tests leave the app's stores and players set.
@Config(instrumentedPackages = "yoga.workout.run")
public class YogaWorkoutRunTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void theDetailsLeadToTheFreeWorkoutsPreTraining() throws Exception {
        Activity activity = user.start();
        ViewGroup screens = BrowseCard.open(activity, "Yoga", "Calm flow");
        BrowseCard.tap(screens, "Calm flow");

        // The details: weeks, two workouts; the first tagged (open to a user without the
        // membership), the second not.
        RootViewHost.runUntil(() -> RootViewHost.titled(screens, "Workout 2") != null);
        View details = screenOf(screens, screens.findViewById(R.id.titleBig));
        assertEquals("2 weeks · 2 times a week", text(details, R.id.duration));
        assertEquals("2 workouts", text(details, R.id.content));
        View first = RootViewHost.titled(details, "Workout 1");
        View second = RootViewHost.titled(details, "Workout 2");
        assertEquals("6 min", text(first, R.id.duration));
        assertEquals(View.VISIBLE, first.findViewById(R.id.availableStatus).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.availableStatus).getVisibility());

        // The second is locked: its pre-training lists its poses, Start shows the membership's page.
        second.performClick();
        RootViewHost.runUntil(() -> RootViewHost.hasText(screens, "Warrior") && RootViewHost.hasText(screens, "Cat cow"));
        View locked = screenOf(screens, screens.findViewById(R.id.pretrainToolbar));
        locked.findViewById(R.id.start).performClick();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) != null);
        assertNull(screens.findViewById(R.id.trainingPlayer));
        activity.onBackPressed();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) == null);
        activity.onBackPressed();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.pretrainToolbar) == null && RootViewHost.titled(screens, "Workout 1") != null);

        // The first workout's pre-training: its poses and the cool-down.
        screenOf(screens, screens.findViewById(R.id.titleBig)).findViewById(R.id.start).performClick();
        RootViewHost.runUntil(() -> RootViewHost.hasText(screens, "Child pose"));
        View preTraining = screenOf(screens, screens.findViewById(R.id.pretrainToolbar));
        assertTrue(RootViewHost.hasText(preTraining, "Cat cow") && RootViewHost.hasText(preTraining, "Warrior"));
    }
}
