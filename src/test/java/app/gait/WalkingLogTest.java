package app.gait;

import static org.junit.Assert.assertEquals;
import static testing.MainLooperCoroutines.await;

import app.content.UserLogsRepository;
import app.content.free.CardKind;
import app.log.OverallProgressSummaryRepositoryHolder;

import gait.model.GaitPracticeLog;
import gait.model.GaitProfile;
import gait.model.WorkoutCategory;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;

/**
 * A walking program's progress, recorded twice as the tracking interactor records it, is one log
 * that a new logs repository finds by the id the first call returned, with the totals of the
 * second call and a track point for each phase.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkingLogTest {

    @Test
    public void recordedProgressIsOneLogFoundByItsId() throws Exception {
        // As GaitActionFactory builds it.
        GaitPracticeLogsRepository logs = new GaitPracticeLogsRepository("walk-program-1", CardKind.PROGRAM,
                WorkoutCategory.WALKING, new UserLogsRepository(), OverallProgressSummaryRepositoryHolder.repository);
        String logId = await((s, c) -> logs.recordProgress(null, 1.5f, 90f, 600_000L, 0.4f, 0, 90L,
                1_000L, GaitActivityType.WALK, new ArrayList<GaitProfile>(), 2, c));
        String sameId = await((s, c) -> logs.recordProgress(logId, 2.5f, 140f, 900_000L, 0.7f, 1, 50L,
                2_000L, GaitActivityType.JOG, new ArrayList<GaitProfile>(), 2, c));
        assertEquals(logId, sameId);

        UserLogsRepository reader = new UserLogsRepository();
        GaitPracticeLog stored = await((s, c) -> reader.findLogById(logId, c));
        assertEquals("walk-program-1", stored.contentId);
        assertEquals(140f, stored.totalCalories, 0.001f);
        assertEquals(2.5f, stored.totalDistanceMeters, 0.001f);
        assertEquals(0.7f, stored.progress, 0.001f);
        assertEquals(2, stored.dayIndex);
        assertEquals(2, stored.trackPoints.size());
        assertEquals(Integer.valueOf(1), await((s, c) -> reader.countLogs(WorkoutCategory.WALKING, CardKind.PROGRAM, c)));
    }
}
