package onboarding.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static testing.ScreenHost.idleUntil;
import static testing.RootViewHost.row;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.onboarding4.Gender;
import app.onboarding4.OnboardingProfile;
import app.onboarding4.UserRepository;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppStart;
import testing.MainLooperCoroutines;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * Two single-choice onboarding steps as the user sees them, each built as
 * onboarding3/OnboardingPresenter.showStep builds it: the gender step (PipelineFactory(3)) keeps the
 * one answer picked last, and the event-date step (PipelineFactory with the host's Next listener)
 * moves the onboarding on from its skip row.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleChoiceStepsTest {

    @Test
    public void theGenderPickedLastIsKeptAndTheDateStepCanBeSkipped() throws Exception {
        AppStart.startProviders();
        UserRepository answers = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> answers.runWithRepository(user -> {
            user.setGender(null);
            return Unit.INSTANCE;
        }, c));

        // GENDER: new PipelineFactory(3).create()
        Activity activity = RootViewHost.show(() -> new PipelineFactory(3).create());
        RecyclerView list = activity.findViewById(R.id.recycler);
        idleUntil(() -> row(list, "Female") != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("What is your gender?", ((TextView) activity.findViewById(R.id.titleView)).getText().toString());

        row(list, "Female").performClick();
        idleUntil(() -> storedGender(answers) == Gender.FEMALE);
        row(list, "Male").performClick();
        idleUntil(() -> storedGender(answers) == Gender.MALE);

        // OCCASION_PERIOD: new PipelineFactory(this.nextStepListener).create(); its list ends in a skip row.
        AtomicInteger nexts = new AtomicInteger();
        Activity second = RootViewHost.show(() -> new PipelineFactory(nexts::incrementAndGet).create());
        RecyclerView dates = second.findViewById(R.id.recycler);
        idleUntil(() -> row(dates, "Skip") != null);
        assertNotNull(row(dates, "In 7 days"));
        assertEquals(0, nexts.get());
        row(dates, "Skip").performClick();
        assertEquals(1, nexts.get());
        assertEquals(Gender.MALE, storedGender(answers));
    }

    private static Gender storedGender(UserRepository answers) {
        try {
            OnboardingProfile user = MainLooperCoroutines.await((scope, c) -> answers.getUser(c));
            return user.getGender();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
