/*
 * Builds the details screen twice around two recorded runs and compares the workout statuses each
 * time. Onboarding answers are stored first, then shownDetails reads the screen for "run1" while
 * no run is logged. Next, two runs are recorded through a gait logs repository for the same
 * "run1", and shownDetails reads the screen again. The program id "run1" ties the logs store to
 * the provider and view model, so the runs recorded in between are what the second read reflects.
 */
package ralnodex.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;

import android.os.Looper;

import app.content.ContentStringResolver;
import app.content.UserLogsRepository;
import app.content.VervContentRepository;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.gait.GaitPracticeLogsRepository;
import app.log.OverallProgressSummaryRepositoryHolder;
import app.model2.ExerciseStatus;
import app.model2.FitnessDetailsHost;
import app.model2.ProgramOverview;
import app.model2.ProgramViewModel;
import app.nutrition2.PairFactory;
import app.onboarding4.FitnessLevel;
import app.onboarding4.UserRepository;
import app.onboarding4.WorkoutTime;
import app.physical.PhysicalPracticeStateRepository;
import gait.model.GaitProfile;
import gait.model.WorkoutCategory;
import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.LocalServer;

import java.util.ArrayList;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;

/**
 * A running program's details screen (its interactor over the model provider, built with the
 * arguments GaitActionFactory.createPrimary gives them): each workout with its minutes, the first
 * one current; a run logged at 40% of the first workout completes it and makes the second current,
 * while one at 20% of the second does not count.
 */
@RunWith(RobolectricTestRunner.class)
public class RunningDetailsTest {
    @Rule
    public final LocalServer server = new LocalServer();

    /**
     * A static, stateless host that hands the model provider the running content type and the
     * running workout category.
     */
    private static final FitnessDetailsHost RUNNING = new FitnessDetailsHost() {
        public String getTitle() { return "Running"; }
        public ContentType getDetails() { return ContentType.RUNNING; }
        public WorkoutCategory getMedia() { return WorkoutCategory.RUNNING; }
    };

    @Test
    public void workoutsShowTheirMinutesAndTheLoggedProgress() throws Exception {
        AppStart.startProviders();
        // The onboarding answers the content request is made from.
        await((s, c) -> new UserRepository().runWithRepository(user -> {
            user.setFitnessLevel(FitnessLevel.BEGINNER);
            user.setWorkoutTime(WorkoutTime.values()[0]);
            // The lambda stands for a Kotlin function returning Unit, so it must hand back
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }, c));
        // This read comes before any run is logged, so only the first workout can be current.
        ProgramOverview fresh = shownDetails();
        assertEquals("Running", fresh.category);
        assertEquals("First 5K", fresh.title);
        assertEquals(3, fresh.workdays.size());
        assertEquals("Workout 1", fresh.workdays.get(0).name);
        assertEquals("15 min", fresh.workdays.get(0).description);
        assertEquals("25 min", fresh.workdays.get(2).description);
        assertEquals(ExerciseStatus.CURRENT, fresh.workdays.get(0).status);
        assertEquals(ExerciseStatus.FUTURE, fresh.workdays.get(1).status);

        // Built with the same "run1" id and the same shared summary repository the screen reads
        // from; with another id the recorded runs would not reach the details.
        GaitPracticeLogsRepository logs = new GaitPracticeLogsRepository("run1", CardKind.PROGRAM,
                WorkoutCategory.RUNNING, new UserLogsRepository(), OverallProgressSummaryRepositoryHolder.repository);
        await((s, c) -> logs.recordProgress(null, 1200f, 90f, 900_000L, 0.4f, 0, 600L, 600L,
                GaitActivityType.JOG, new ArrayList<GaitProfile>(), 0, c));
        // This run is the one that must not count: after it, the second workout is still current
        // and the third is still future.
        await((s, c) -> logs.recordProgress(null, 300f, 20f, 240_000L, 0.2f, 0, 240L, 300L,
                GaitActivityType.WALK, new ArrayList<GaitProfile>(), 1, c));

        // A fresh provider and view model, so the statuses come from the stored logs and not from
        // the first read.
        ProgramOverview after = shownDetails();
        assertEquals(ExerciseStatus.COMPLETED, after.workdays.get(0).status);
        assertEquals(ExerciseStatus.CURRENT, after.workdays.get(1).status);
        assertEquals(ExerciseStatus.FUTURE, after.workdays.get(2).status);
        assertEquals("Workout 2", after.currentWorkday.name);
    }

    /**
     * Wires a new provider into a view model whose view only captures showDetails, starts it, then
     * pumps the main looper until the details arrive or 20 s pass.
     */
    private static ProgramOverview shownDetails() throws Exception {
        GaitDetailsModelProvider provider = new GaitDetailsModelProvider("run1", new VervContentRepository(),
                new SubscriptionRepository(), new UserLogsRepository(), new ContentStringResolver(), RUNNING,
                new PairFactory("run1"));
        // A one-element array lets the anonymous view hand its result out of the callback.
        ProgramOverview[] shown = {null};
        ProgramViewModel.ProgramView view = new ProgramViewModel.ProgramView() {
            public void close() { }
            public void showDetails(ProgramOverview data) { shown[0] = data; }
            public void showPlacement(String spotId) { }
            public void detachWebpage() { }
            public void releasePlacement() { }
        };
        ProgramViewModel details = new ProgramViewModel("run1", view, provider, new PhysicalPracticeStateRepository(),
                new SubscriptionRepository());
        details.start();
        long end = System.currentTimeMillis() + 20_000;
        // The details are delivered through the main looper, so it has to be idled for the
        // callback to run; the 5 ms sleep leaves time for work running off that thread.
        while (shown[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        details.stop();
        // After a timeout shown[0] is still null, and the test fails here with this message.
        assertNotNull("the details were shown", shown[0]);
        return shown[0];
    }
}
