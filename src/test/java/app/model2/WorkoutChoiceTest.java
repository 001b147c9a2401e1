/*
 * Runs the program view model's start-click lambda for one exercise, then checks through a
 * separate repository instance that the exercise's index was persisted and that the stub view was
 * asked to close.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooperCoroutines.await;

import app.audio.state.AudioActionState;
import app.audio.state.AudioPracticeStateRepository;
import app.content.free.AvailabilityState;
import subscription.SubscriptionRepository;
import testing.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking a workout of an audio program on the details screen stores its index as the practice's
 * item, which the practice (a new state repository) reads back, and closes the details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutChoiceTest {

    @Test
    public void aPickedWorkoutIsTheStoredItem() throws Exception {
        AppStart.startProviders();
        // A one-element array lets the anonymous view set a flag the test can read, since captured
        // locals must be effectively final.
        boolean[] closed = {false};
        ProgramViewModel.ProgramView view = new ProgramViewModel.ProgramView() {
            public void close() { closed[0] = true; }
            public void showDetails(ProgramOverview data) { }
            public void showPlacement(String spotId) { }
            public void detachWebpage() { }
            public void releasePlacement() { }
        };
        ProgramViewModel interactor = new ProgramViewModel("spot", view, null,
                new AudioPracticeStateRepository(), new SubscriptionRepository());
        // The first argument, 4, is the index expected back below; the title "Day 5" is never
        // checked.
        Exercise fifth = new Exercise(4, "Day 5", ExerciseStatus.FUTURE, "10 min", "", false,
                AvailabilityState.NORMAL);

        // await returns only after the lambda's suspending invoke finishes, so both assertions see
        // its effects.
        await((s, c) -> new StartClickedLambda(interactor, fifth).invoke(c));

        // A fresh repository, not the one passed to the view model, so the index must come from
        // stored state.
        AudioActionState stored = await((s, c) -> new AudioPracticeStateRepository().getActionState(c));
        assertEquals(Integer.valueOf(4), stored.itemIndex);
        assertTrue(closed[0]);
    }
}
