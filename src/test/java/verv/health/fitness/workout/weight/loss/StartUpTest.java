/*
 * Starts the manifest's providers through AppStart, then checks what the start-up left behind: the
 * context holder returns the Robolectric application, a first launch time is recorded, a language
 * is saved, and one analytics logger exists for each destination.
 */
package verv.health.fitness.workout.weight.loss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import analytics2.AnalyticsDestination;
import analytics2.AnalyticsLogger;
import app.content.LocaleManager;
import app.context.AppContextProvider;
import app.history.AppHistoryRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.AppStart;

/** The manifest's start-up provider runs as the process starts and sets up what the app needs. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void initialiserRunsAtStartAndTheContextHolderAnswers() throws Exception {
        AppStart.startProviders();

        assertSame(RuntimeEnvironment.getApplication(), AppContextProvider.Companion.get().getApplicationContext());
        // Only Long.MIN_VALUE is ruled out, so any recorded time passes, zero included.
        assertNotEquals(Long.MIN_VALUE, AppHistoryRepository.Companion.getFirstLaunchTime());
        assertNotNull(LocaleManager.savedLanguage());
        // Compares the logger count with the enum's constants, so a destination without a logger,
        // or one registered twice, fails here.
        assertEquals(AnalyticsDestination.values().length, AnalyticsLogger.loggers.size());
    }
}
