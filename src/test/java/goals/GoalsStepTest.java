/*
 * Stores one goal, builds the goals step through ScreenBuilder mode 22 inside RootViewHost, and
 * taps list rows found by their labels. After each tap the test waits for that row's selected
 * state to change. Finally it reads the profile back to check that the taps were saved.
 */
package goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.ScreenHost.idleUntil;
import static testing.RootViewHost.row;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.onboarding4.Goal;
import app.onboarding4.OnboardingProfile;
import app.onboarding4.UserRepository;

import builder.ScreenBuilder;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppStart;
import testing.MainLooperCoroutines;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The onboarding goals step as the user sees it: the twelve goals listed with the stored ones
 * marked; tapping goals on and off keeps the answers in the user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class GoalsStepTest {

    @Test
    public void goalsTappedOnAndOffAreKeptInTheProfile() throws Exception {
        AppStart.startProviders();
        UserRepository answers = new UserRepository();
        // Clearing the getSpeedUnit set first makes SLEEP_BETTER its only value, whatever earlier
        // starts left in the profile.
        MainLooperCoroutines.await((scope, c) -> answers.runWithRepository(user -> {
            user.getSpeedUnit().clear();
            user.getSpeedUnit().addIfAbsent(Goal.SLEEP_BETTER);
            return Unit.INSTANCE;
        }, c));

        // Built as onboarding3/OnboardingPresenter.showStep builds the GOALS step.
        Activity activity = RootViewHost.show(() -> new ScreenBuilder(22).build());
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Waits for the list to be bound, then checks the row count and that the stored goal
        // starts selected while Lose weight does not.
        idleUntil(() -> row(list, "Sleep better") != null);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(row(list, "Sleep better").isSelected());
        assertFalse(row(list, "Lose weight").isSelected());

        // Two goals tapped on, then the stored one tapped off.
        row(list, "Lose weight").performClick();
        // Each tap is waited on before the next, so the taps are applied one at a time.
        idleUntil(() -> row(list, "Lose weight").isSelected());
        row(list, "Keep fit").performClick();
        idleUntil(() -> row(list, "Keep fit").isSelected());
        row(list, "Sleep better").performClick();
        idleUntil(() -> !row(list, "Sleep better").isSelected());

        // The profile is read back through the repository, not the views, so this checks what was
        // actually saved.
        OnboardingProfile stored = MainLooperCoroutines.await((scope, c) -> answers.getUser(c));
        assertTrue(stored.getSpeedUnit().contains(Goal.LOSE_WEIGHT));
        assertTrue(stored.getSpeedUnit().contains(Goal.KEEP_FIT));
        assertFalse(stored.getSpeedUnit().contains(Goal.SLEEP_BETTER));
        // Size 2 rules out any leftover goal: two taps on and one tap off leave 1 + 2 − 1 = 2.
        assertEquals(2, stored.getSpeedUnit().size());
    }
}
