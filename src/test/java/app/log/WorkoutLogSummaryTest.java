package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooperCoroutines.await;

import app.content.UserLogsRepository;
import app.content.free.CardKind;
import app.content.free.ContentType;

import gait.model.GaitSummaryRecord;
import gait.model.WorkoutCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A fitness program workout finished and logged through the user logs repository shows in the
 * summary totals: the calories and counts of the category, the program among the active ones, and
 * the stored summary the overall repository builds from the logs.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutLogSummaryTest {

    @Test
    public void finishedWorkoutShowsInTheSummaryTotals() throws Exception {
        UserLogsRepository logs = new UserLogsRepository();

        // The log of day 1 of a program, as the player keeps it: saved as it goes and once more
        // when the workout is finished.
        GaitSummaryRecord log = new GaitSummaryRecord();
        log.d("program-1");
        log.i("FITNESS");
        log.m(0);
        log.l(System.currentTimeMillis());
        log.setProgress(0.5f);
        log.setPace(60f);
        await((s, c) -> logs.saveLog(log, c));
        log.setProgress(1f);
        log.setPace(120f);
        log.setDurationMillis(600_000L);
        await((s, c) -> logs.saveLog(log, c));

        ProgressSummary summary = await((s, c) -> logs.getWorkoutSummary(WorkoutCategory.FITNESS, c));
        assertEquals(120f, summary.totalCalories, 0.001f);
        assertEquals(120f, summary.programsCalories, 0.001f);
        assertEquals(1, summary.startedPrograms);
        assertEquals(0, summary.startedSingles);
        assertEquals(1, summary.activePrograms.size());
        assertEquals("program-1", summary.activePrograms.get(0).programId);
        assertEquals(Integer.valueOf(1), summary.activePrograms.get(0).currentPosition);
        assertTrue(await((s, c) -> logs.isWorkoutProgramCompleted("program-1", 0, WorkoutCategory.FITNESS, c)));

        // The overall summary starts from the logs' totals, takes the calories of a next session,
        // and keeps the result in the user-data store.
        OverallProgressSummaryRepository overall = OverallProgressSummaryRepositoryHolder.repository;
        await((s, c) -> overall.addCalories(WorkoutCategory.FITNESS, CardKind.PROGRAM, 30f, c));
        ProgressSummary stored = await((s, c) -> new ProgressSummaryLocalDataSource(ContentType.FITNESS).loadData(c));
        assertEquals(150f, stored.totalCalories, 0.001f);
        assertEquals(1, stored.startedPrograms);
        assertEquals("program-1", stored.activePrograms.get(0).programId);
    }
}
