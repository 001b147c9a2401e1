/*
 * Builds a GaitTrainingEventLogger the way the class comment describes and gives it a two-phase
 * practice log. It then logs one swipe back and checks the name and parameters of the last
 * Firebase event. The content id comes from a fixed description.
 */
package analytics2;

import static org.junit.Assert.assertEquals;
import static testing.MainLooperCoroutines.await;

import android.app.Application;
import android.os.Bundle;

import app.content.free.CardKind;
import app.content.free.ContentType;
import app.training.TrainingEventRepository;

import com.google.firebase.analytics.FirebaseAnalytics;

import gait.model.GaitActivity;
import gait.model.GaitPracticeLog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppStart;
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;

/**
 * A swipe back during a walking practice is logged for the phase swiped away from: its activity
 * type and its one-based index, with the direction.
 */
@RunWith(RobolectricTestRunner.class)
public class GaitSwipeEventTest {

    @Test
    public void swipeBackNamesThePhaseLeft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProviders();
        // As GaitActionFactory builds it, with the content's description given directly.
        InfoSource description = c -> new SectionInfo(7, "morning_walk");
        GaitTrainingEventLogger logger = new GaitTrainingEventLogger(new TrainingEventRepository(
                new EventModelRepository(description, ContentType.WALKING, CardKind.PROGRAM, 2, EventSource.HOME)));
        GaitPracticeLog log = new GaitPracticeLog();
        // Each GaitActivity pairs a start time in milliseconds with a type: walking from 0,
        // running from 60,000.
        log.trackPoints.add(new GaitActivity(0L, GaitActivityType.WALK));
        log.trackPoints.add(new GaitActivity(60_000L, GaitActivityType.RUN));
        log.durationMillis = 150_000L;

        // Arguments 1 then 0 go backwards, hence direction "back". Under the class's rule, the
        // phase left is the second track point, RUN, which the "kind" assertion reads as "run".
        await((s, c) -> logger.logSwipe(1, 0, log, c));

        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(app).loggedEvents();
        // Only the last logged event is read; it must be the swipe just logged.
        Bundle params = events.get(events.size() - 1).params;
        assertEquals("EXERCISE_SWIPE", events.get(events.size() - 1).name);
        assertEquals("back", params.getString("direction"));
        assertEquals("run", params.getString("kind"));
        assertEquals("7", params.getString("content_id"));
        assertEquals("3", params.getString("workout_number"));
    }
}
