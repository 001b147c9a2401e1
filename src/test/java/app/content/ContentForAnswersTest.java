package app.content;

import static org.junit.Assert.assertEquals;

import app.onboarding4.FitnessLevel;
import app.onboarding4.UserRepository;
import app.onboarding4.WorkoutTime;
import java.util.List;
import verv.health.fitness.workout.weight.loss.repository.model.generated.FitnessSingle;
import verv.health.fitness.workout.weight.loss.repository.model.parse.AssociatedList;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;

/**
 * Content for the user's onboarding answers and language comes from the local server, is kept in
 * the content store, and is served from there once the server is gone; without the answers it
 * comes from the server as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentForAnswersTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void contentIsFetchedCachedAndServedFromTheStoreWithoutTheServer() throws Exception {
        AppStart.startProviders();
        UserRepository answers = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> answers.runWithRepository(user -> {
            user.setFitnessLevel(FitnessLevel.BEGINNER);
            user.setWorkoutTime(WorkoutTime.OPTION_20MIN);
            return Unit.INSTANCE;
        }, c));

        VervContentRepository repository = new VervContentRepository();
        AssociatedList<String, FitnessSingle> singles = MainLooperCoroutines.await((scope, c) -> repository.getNutritionSummary(c));
        assertEquals("Core burn", singles.get("f2").getValue().getTitle());
        assertEquals(java.util.Arrays.asList("POST /v1/recommendations/refs", "POST /v1/content"), local.server().requests());

        // The server stops and the memory caches are gone, as in a new process: the store answers.
        local.server().stop();
        VervContentRepository.contentCache.clear();
        VervContentRepository.recommendationCache.clear();
        VervContentRepository again = new VervContentRepository();
        singles = MainLooperCoroutines.await((scope, c) -> again.getNutritionSummary(c));
        assertEquals("Core burn", singles.get("f2").getValue().getTitle());
        List<?> recommended = MainLooperCoroutines.await((scope, c) -> again.getRecommendedSingles(c));
        assertEquals(2, recommended.size());
    }

    @Test
    public void withoutALevelAndATimeTheContentComesFromTheServer() throws Exception {
        AppStart.startProviders();
        UserRepository answers = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> answers.runWithRepository(user -> {
            user.setFitnessLevel(null);
            user.setWorkoutTime(null);
            return Unit.INSTANCE;
        }, c));

        // No portrait to look the content up by: it comes from the server, and nothing is recommended.
        VervContentRepository repository = new VervContentRepository();
        AssociatedList<String, FitnessSingle> singles = MainLooperCoroutines.await((scope, c) -> repository.getNutritionSummary(c));
        assertEquals("Core burn", singles.get("f2").getValue().getTitle());
        List<?> recommended = MainLooperCoroutines.await((scope, c) -> repository.getRecommendedSingles(c));
        assertEquals(0, recommended.size());
    }
}
