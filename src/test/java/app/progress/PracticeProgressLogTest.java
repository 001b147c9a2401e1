package app.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooperCoroutines.await;

import app.content.RealmConfigHolder;
import app.content.UserLogsRepository;
import app.content.free.CardKind;
import app.onboarding4.UserRepository;
import app.physical.PhysicalPracticeStateRepository;
import app.session.FeedbackRepository;
import app.session.PhaseModel;
import app.session.SessionNamesKt;

import gait.model.GaitMetrics;
import gait.model.WorkoutCategory;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The progress of a yoga single, saved twice through the progress logs repository as the player's
 * save task does, is stored as one log that is found by its id with the progress, calories and
 * completeness of both saves; an exercise the player's saves find played to its end is counted
 * once, also when the final save finds it trailing a few milliseconds past its end.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeProgressLogTest {

    @Test
    public void savedProgressIsFoundAsOneCompletedLog() throws Exception {
        // As YogaActionFactory.createTertiary builds it for a single that has no log yet.
        ProgressLogsRepository progress = new ProgressLogsRepository(WorkoutCategory.YOGA, null, CardKind.SINGLE, "yoga-single-1", null);
        String[] logId = new String[1];
        ChangeEvent firstHalf = (log, c) -> {
            logId[0] = log.getLogId();
            log.setProgress(log.getProgress() + 0.25f);
            log.setPace(log.getPace() + 12f);
            return Unit.INSTANCE;
        };
        ChangeEvent secondHalf = (log, c) -> {
            log.setProgress(log.getProgress() + 0.5f);
            log.setPace(log.getPace() + 20f);
            return Unit.INSTANCE;
        };
        await((s, c) -> progress.change(firstHalf, c));
        await((s, c) -> progress.change(secondHalf, c));

        UserLogsRepository logs = new UserLogsRepository();
        GaitMetrics stored = await((s, c) -> logs.findSummary(logId[0], CardKind.SINGLE, c));
        assertEquals("yoga-single-1", stored.getContentId());
        assertEquals(0.75f, stored.getProgress(), 0.001f);
        assertEquals(32f, stored.getPace(), 0.001f);
        assertTrue(stored.isCompleted());
        assertEquals(Integer.valueOf(1), await((s, c) -> logs.countLogs(WorkoutCategory.YOGA, CardKind.SINGLE, c)));
        assertTrue(await((s, c) -> progress.isCompleted(c)));
    }

    @Test
    public void anExercisePlayedToItsEndIsCountedOnce() throws Exception {
        // As FitnessActionHandler builds the player's progress for a program's first workout.
        ProgressLogsRepository progress = new ProgressLogsRepository(WorkoutCategory.FITNESS, null, CardKind.PROGRAM, "p1", 0);
        ProgressLogsController controller = new ProgressLogsController(new ProgressLogsPresenter(() -> { }), progress,
                new UserRepository(), new PhysicalPracticeStateRepository(), null, new FeedbackRepository("p1", 0, new RealmConfigHolder()));
        PhaseModel crunches = SessionNamesKt.CustomSegment("Crunches", () -> null, 10_000L, "", 3f);
        GaitMetrics[] saved = new GaitMetrics[1];
        // The player's updates and saves: at the exercise's end (a save while playing), then 20 ms
        // past it, and the workout's final save.
        await((s, c) -> new ProgressUpdateTask(controller, 100_000L, crunches, 10_000L).invoke(c));
        await((s, c) -> new ProgressSaveTask(controller, false, null, false).invoke(c));
        await((s, c) -> new ProgressUpdateTask(controller, 100_000L, crunches, 10_020L).invoke(c));
        await((s, c) -> new ProgressSaveTask(controller, true, (log, c2) -> saved[0] = log, false).invoke(c));
        assertEquals(1, saved[0].getDayIndex());
    }
}
