/*
 * Runs the pre-train presenter once for each of two workouts of program run1 and records what it
 * hands to a view. preview builds the model provider, event logging and free-content resolver for
 * a workout index, starts the presenter, idles the main looper until data arrives, then stops it.
 * The test compares the title, the minutes overview and the interval names. It also checks whether
 * the view was given a placement or was told to detach its page.
 */
package gait.galnonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;

import android.os.Looper;

import analytics2.EventModelRepository;
import analytics2.EventSource;
import analytics2.TrainingEventLogger;
import analytics2.TrainingEventModelRepository;
import app.content.ContentStringResolver;
import app.content.VervContentRepository;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.content.free.FreeContentResolver;
import app.content.free.PartialAvailabilityRule;
import app.onboarding4.FitnessLevel;
import app.onboarding4.UserRepository;
import app.onboarding4.WorkoutTime;
import app.physical.PhysicalPracticeStateRepository;
import app.presenter.ExerciseItem;
import app.presenter.PreTrainData;
import app.presenter.PreTrainPresenter;
import app.training.GaitContentTechnicalDescriptionRepository;
import kotlin.Unit;
import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pre-run screen of a running program's workout (its interactor built as
 * GaitActionFactory.createSecondary builds it): the workout's intervals by name with its minutes;
 * without a subscription the first workout shows (partly open) while the second shows the offer.
 */
@RunWith(RobolectricTestRunner.class)
public class RunPreviewTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void aWorkoutsIntervalsAndItsLock() throws Exception {
        // Providers start and the onboarding answers are stored before any preview: a beginner
        // fitness level and the first workout-time option.
        AppStart.startProviders();
        await((s, c) -> new UserRepository().runWithRepository(user -> {
            user.setFitnessLevel(FitnessLevel.BEGINNER);
            user.setWorkoutTime(WorkoutTime.values()[0]);
            return Unit.INSTANCE;
        }, c));

        // Workout indexes are zero-based, so index 1 is shown as Workout 2, with two intervals,
        // Walk then Run.
        Shown second = preview(1);
        assertEquals("Workout 2", second.data.title);
        assertEquals("20 min", second.data.overview);
        assertEquals(2, second.data.items.length);
        assertEquals("Walk", ((ExerciseItem) second.data.items[0]).title);
        assertEquals("Run", ((ExerciseItem) second.data.items[1]).title);
        // showPlacement received the spot id Running, so this workout shows the offer.
        assertEquals("Running", second.placement);

        Shown first = preview(0);
        assertEquals("Warm-up", ((ExerciseItem) first.data.items[0]).title);
        assertEquals("Jog", ((ExerciseItem) first.data.items[1]).title);
        assertEquals("15 min", first.data.overview);
        // Here detachWebpage was called instead and set the placement to none, since
        // PartialAvailabilityRule leaves workout 0 partly open.
        assertEquals("none", first.placement);
    }

    /**
     * A mutable holder that the anonymous view writes to, because anonymous classes can capture
     * only effectively final locals. placement stays null unless showPlacement or detachWebpage is
     * called.
     */
    private static final class Shown {
        PreTrainData data;
        String placement;
    }

    private static Shown preview(int workout) throws Exception {
        // One content repository is shared by the model provider, the technical description
        // repository and the free-content resolver.
        VervContentRepository contentRepository = new VervContentRepository();
        GaitProgramGalnoNiaModelProvider modelProvider = new GaitProgramGalnoNiaModelProvider("run1", workout,
                contentRepository, new ContentStringResolver());
        // The event model is for a program card of running content, and the workout index is
        // passed along with it.
        EventModelRepository eventModelRepository = new EventModelRepository(
                new GaitContentTechnicalDescriptionRepository(CardKind.PROGRAM, "run1", contentRepository),
                ContentType.RUNNING, CardKind.PROGRAM, workout, EventSource.BROWSE);
        // The rule gets the same program id and workout index, so availability is decided per
        // workout.
        FreeContentResolver freeContentResolver = new FreeContentResolver(new PartialAvailabilityRule("run1", workout),
                contentRepository, new SubscriptionRepository());
        Shown shown = new Shown();
        PreTrainPresenter.PreTrainView view = new PreTrainPresenter.PreTrainView() {
            public void showLoading() { }
            public void hideLoading() { }
            // Null data is ignored, so the wait below ends only when a real model arrives.
            public void showData(PreTrainData data) { if (data != null) shown.data = data; }
            public void showPlacement(String spotId) { shown.placement = spotId; }
            // Records the lack of a placement as none, the value the test compares against.
            public void detachWebpage() { shown.placement = "none"; }
            public void releasePlacement() { }
        };
        PreTrainPresenter preTrain = new PreTrainPresenter("Running", new PhysicalPracticeStateRepository(),
                new SubscriptionRepository(), view, modelProvider,
                new TrainingEventLogger(new TrainingEventModelRepository(eventModelRepository, null)), freeContentResolver);
        preTrain.start();
        // Polls for up to 20,000 ms, running queued main-looper tasks and sleeping 5 ms between
        // checks. The loop ends as soon as data arrives or the deadline passes.
        long end = System.currentTimeMillis() + 20_000;
        while (shown.data == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The presenter is stopped before the asserts, so it is not left running into the next
        // preview.
        preTrain.stop();
        // This message fails the test when the deadline passed with no data.
        assertNotNull("the workout was shown", shown.data);
        return shown;
    }
}
