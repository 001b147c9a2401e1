package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import app.content.UserLogsRepository;
import app.content.free.CardKind;
import app.content.free.ContentType;

import gait.model.GaitSummaryRecord;
import gait.model.WorkoutCategory;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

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

    /**
     * Runs a suspend call of the program off the test thread, idling the main looper meanwhile:
     * the repositories switch to the main dispatcher, which under Robolectric is this thread.
     */
    @SuppressWarnings("unchecked")
    static <T> T run(Function1<Continuation<? super T>, Object> call) {
        Deferred<T> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> call.invoke((Continuation<? super T>) cont));
        while (!result.isCompleted()) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Throwable failure = result.getCompletionExceptionOrNull();
        if (failure != null) {
            throw new AssertionError(failure);
        }
        return result.getCompleted();
    }

    @Test
    public void finishedWorkoutShowsInTheSummaryTotals() {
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
        run(c -> logs.saveLog(log, c));
        log.setProgress(1f);
        log.setPace(120f);
        log.setDurationMillis(600_000L);
        run(c -> logs.saveLog(log, c));

        ProgressSummary summary = run(c -> logs.getWorkoutSummary(WorkoutCategory.FITNESS, c));
        assertEquals(120f, summary.totalCalories, 0.001f);
        assertEquals(120f, summary.programsCalories, 0.001f);
        assertEquals(1, summary.startedPrograms);
        assertEquals(0, summary.startedSingles);
        assertEquals(1, summary.activePrograms.size());
        assertEquals("program-1", summary.activePrograms.get(0).programId);
        assertEquals(Integer.valueOf(1), summary.activePrograms.get(0).currentPosition);
        assertTrue(run(c -> logs.isWorkoutProgramCompleted("program-1", 0, WorkoutCategory.FITNESS, c)));

        // The overall summary starts from the logs' totals, takes the calories of a next session,
        // and keeps the result in the user-data store.
        OverallProgressSummaryRepository overall = OverallProgressSummaryRepositoryHolder.repository;
        run(c -> overall.addCalories(WorkoutCategory.FITNESS, CardKind.PROGRAM, 30f, c));
        ProgressSummary stored = run(c -> new ProgressSummaryLocalDataSource(ContentType.FITNESS).loadData(c));
        assertEquals(150f, stored.totalCalories, 0.001f);
        assertEquals(1, stored.startedPrograms);
        assertEquals("program-1", stored.activePrograms.get(0).programId);
    }
}
