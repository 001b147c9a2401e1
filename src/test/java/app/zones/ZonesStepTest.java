package app.zones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.ScreenHost.idleUntil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.onboarding4.Gender;
import app.onboarding4.MuscleGroup;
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
 * The onboarding zones step as the user sees it: the step opens in the activity's root view with
 * the stored zones marked on the body diagram, and tapping a zone stores it in the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ZonesStepTest {

    @Test
    public void tappingAZoneOnTheBodyStoresItInTheAnswers() throws Exception {
        AppStart.startProviders();
        UserRepository answers = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> answers.runWithRepository(user -> {
            user.setGender(Gender.MALE);
            user.getEnergyUnit().clear();
            user.getEnergyUnit().addIfAbsent(MuscleGroup.ARMS);
            return Unit.INSTANCE;
        }, c));

        // Built as onboarding3/OnboardingPresenter.showStep builds the ZONES step.
        Activity activity = RootViewHost.show(() -> new ScreenBuilder(25).build());
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        TextView abs = rootView.findViewById(R.id.absBtn);
        TextView arms = rootView.findViewById(R.id.armsBtn);
        TextView booty = rootView.findViewById(R.id.bootyBtn);
        idleUntil(() -> "Abs".contentEquals(abs.getText()));

        // The body diagram shows the stored answer; the plain list is for the third gender.
        assertEquals(View.VISIBLE, rootView.findViewById(R.id.problemZone).getVisibility());
        assertEquals(View.GONE, rootView.findViewById(R.id.recycler).getVisibility());
        assertTrue(arms.isSelected());
        assertFalse(abs.isSelected());
        assertEquals("Glutes", booty.getText().toString());
        assertFalse(rootView.findViewById(R.id.icon).isSelected());

        abs.performClick();
        idleUntil(abs::isSelected);

        OnboardingProfile stored = MainLooperCoroutines.await((scope, c) -> answers.getUser(c));
        assertTrue(stored.getEnergyUnit().contains(MuscleGroup.ABS));
        assertTrue(stored.getEnergyUnit().contains(MuscleGroup.ARMS));
        assertEquals(2, stored.getEnergyUnit().size());
    }
}
