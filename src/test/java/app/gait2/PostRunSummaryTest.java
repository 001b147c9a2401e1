/*
 * Stores a two-phase run through GaitPracticeLogsRepository, then opens its summary with
 * LongToIntConverter.createWorkoutLogController and reads the figures from the summary's pager.
 * The second recordProgress call passes the id the first one returned, so both phases land in one
 * log, and the figures shown are that second call's totals. Each test waits for the edit button
 * before it reads anything, because the summary loads after the activity is shown. The done
 * counter is how the tests see the controller's Done callback fire.
 */
package app.gait2;

import static org.junit.Assert.assertEquals;
import static testing.MainLooperCoroutines.await;
import static testing.RootViewHost.idleUntil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import app.codec2.LongToIntConverter;
import app.content.AssignValueAction;
import app.content.LocaleManager;
import app.content.WorkoutViewModel;
import app.context.AppContextProvider;
import app.units.UnitSystem;
import app.content.UserLogsRepository;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.gait.GaitPracticeLogsRepository;
import app.log.OverallProgressSummaryRepositoryHolder;
import gait.model.GaitProfile;
import gait.model.WorkoutCategory;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.AppStart;
import testing.LocalServer;
import testing.OnboardingAnswers;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;

/**
 * The post-run summary of a stored run, built as the profile's workout list opens one
 * (WorkoutsPresenter.showActivity: LongToIntConverter.createWorkoutLogController): a run of two
 * phases, recorded as the run records it, shows its workout, the whole run's totals on the first
 * page, a tab for the whole run and one for each phase; Done hands on to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PostRunSummaryTest {
    @Rule
    public final LocalServer local = new LocalServer();

    /**
     * Counts calls of the Done callback; JUnit makes a new instance for each test, so each test
     * starts at 0.
     */
    private int done;

    @Test
    public void aStoredRunShowsItsTotalsAndPhases() throws Exception {
        // Providers, English locale and metric units come first; without them the formatted
        // figures asserted below could differ.
        AppStart.startProviders();
        // English and metric units (an earlier test of the same process may have chosen others).
        new WorkoutViewModel(new AppContextProvider()).profileLazy.update(new AssignValueAction("en"));
        LocaleManager.applyLocale(RuntimeEnvironment.getApplication());
        OnboardingAnswers.give();
        await((s, c) -> new app.onboarding4.UserRepository().runWithRepository(user -> {
            user.setMeasurementSystem(UnitSystem.METRIC);
            return kotlin.Unit.INSTANCE;
        }, c));
        GaitPracticeLogsRepository logs = new GaitPracticeLogsRepository("run1", CardKind.PROGRAM,
                WorkoutCategory.RUNNING, new UserLogsRepository(), OverallProgressSummaryRepositoryHolder.repository);
        // Warm-up: 2 minutes, 333 m, then jog to 1 km and 5 minutes in all; 20 and 60 kcal.
        String logId = await((s, c) -> logs.recordProgress(null, 333f, 20f, 120_000L, 0.2f, 0, 120_000L,
                300L, GaitActivityType.WARMUP, route(52.500, 3), 0, c));
        // The same logId extends the first log instead of starting a new one. Its 1000 m, 60 kcal
        // and 300000 ms are the totals shown below: 1000 m reads "1.00" and 300000 ms reads
        // "05:00".
        await((s, c) -> logs.recordProgress(logId, 1000f, 60f, 300_000L, 0.4f, 1, 180_000L,
                600L, GaitActivityType.JOG, route(52.503, 3), 0, c));

        // Built inside RootViewHost.show, and Done is wired to the counter.
        Activity activity = RootViewHost.show(() -> LongToIntConverter.createWorkoutLogController(logId, () -> done++,
                ContentType.RUNNING, CardKind.PROGRAM, WorkoutCategory.RUNNING));
        ViewGroup root = activity.findViewById(android.R.id.content);
        // The edit button appears only once the summary has loaded, so reading earlier could find
        // empty figures.
        idleUntil(() -> root.findViewById(R.id.editBtn) != null);
        assertEquals("Workout 1", ((TextView) root.findViewById(R.id.title)).getText().toString());
        View page = root.findViewById(R.id.pager);
        assertEquals("05:00", value(page, R.id.duration));
        assertEquals("1.00", value(page, R.id.distance));
        assertEquals("60", value(page, R.id.calories));
        // Three pages and three tabs: one for the whole run plus one for each of the two phases.
        assertEquals(3, ((ViewPager2) page).getAdapter().getItemCount());
        TabLayout tabs = root.findViewById(R.id.phases);
        assertEquals(3, tabs.getTabCount());

        // A distance of a lone decimal separator counts as 0.
        TextView distance = root.findViewById(R.id.editPhase).findViewById(R.id.distance);
        distance.setText(".");
        // Submits the lone "." through the editor action, as the keyboard's Next would.
        distance.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // The summary must still stand, edit button present, after the "." was read as 0.
        idleUntil(() -> root.findViewById(R.id.editBtn) != null);

        root.findViewById(R.id.done).performClick();
        // Exactly one call, with no extra call during loading or editing.
        assertEquals(1, done);
    }

    @Test
    public void aRunEndedAtOnceShowsNoPace() throws Exception {
        AppStart.startProviders();
        OnboardingAnswers.give();
        GaitPracticeLogsRepository logs = new GaitPracticeLogsRepository("run1", CardKind.PROGRAM,
                WorkoutCategory.RUNNING, new UserLogsRepository(), OverallProgressSummaryRepositoryHolder.repository);
        // Stopped at once: no time, no distance.
        String logId = await((s, c) -> logs.recordProgress(null, 0f, 0f, 0L, 0f, 0, 0L,
                0L, GaitActivityType.WARMUP, new ArrayList<>(), 0, c));

        Activity activity = RootViewHost.show(() -> LongToIntConverter.createWorkoutLogController(logId, () -> done++,
                ContentType.RUNNING, CardKind.PROGRAM, WorkoutCategory.RUNNING));
        ViewGroup root = activity.findViewById(android.R.id.content);
        idleUntil(() -> root.findViewById(R.id.editBtn) != null);
        View page = root.findViewById(R.id.pager);
        assertEquals("00:00", value(page, R.id.duration));
        // With zero time and zero distance, the pace shows the "--" placeholder instead of a
        // computed value.
        assertEquals("--", value(page, R.id.pace));
    }

    /**
     * Builds the given number of points, the first field rising 0.001 a point and the id-like
     * field 0, 1000, 2000. For example route(52.500, 3) gives 52.500, 52.501 and 52.502, and the
     * second phase's route starts at 52.503, where the first phase's would go next.
     */
    private static ArrayList<GaitProfile> route(double latitude, int points) {
        ArrayList<GaitProfile> route = new ArrayList<>();
        for (int i = 0; i < points; i++) {
            // As the run converts a tracker sample: latitude, longitude, metres, milliseconds.
            GaitProfile point = new GaitProfile();
            point.averageSpeed = latitude + i * 0.001;
            point.maxSpeed = 13.4;
            point.weight = 111f;
            point.duration = 1000L;
            point.targetId = 1000L * i;
            route.add(point);
        }
        return route;
    }

    /**
     * Each figure is a layout whose own title TextView holds the formatted value.
     */
    private static String value(View page, int id) {
        return ((TextView) page.findViewById(id).findViewById(R.id.title)).getText().toString();
    }
}
