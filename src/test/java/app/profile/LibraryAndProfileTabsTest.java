package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.log.ActiveProgram;
import app.log.OverallProgressSummaryRepository;
import app.log.OverallProgressSummaryRepositoryHolder;
import app.log.ProgressSummary;
import app.content.UserLogsRepository;

import gait.model.GaitSummaryRecord;
import gait.model.WorkoutCategory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The library tab shows the started programs as "Day N" cards, newest first; the profile tab shows
 * the unpaid status, the totals per activity type, the community cards, opens a type's activity
 * logs from its summary (a log there its details, which back closes first) and the settings from
 * its button, and back closes each.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: earlier tests leave the app's stores set (the session count, the status).
@Config(instrumentedPackages = "library.profile")
public class LibraryAndProfileTabsTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void libraryCardsAndProfileScreens() throws Exception {
        AppStart.startProviders();
        OverallProgressSummaryRepository summaries = OverallProgressSummaryRepositoryHolder.repository;
        MainLooperCoroutines.await((scope, c) -> summaries.deleteAll(c));
        // Day 1 of the fitness program and of First 5K is done; the yoga program was opened last.
        start(summaries, WorkoutCategory.FITNESS, new ActiveProgram("p1", 1, 1_000L));
        start(summaries, WorkoutCategory.YOGA, new ActiveProgram("y1", null, 2_000L));
        start(summaries, WorkoutCategory.RUNNING, new ActiveProgram("run1", 1, 500L));
        // The fitness program's finished workout, in the user logs (its 4 exercises finished).
        GaitSummaryRecord log = new GaitSummaryRecord();
        log.g("log-1");
        log.d("p1");
        log.i("FITNESS");
        log.m(0);
        log.setDayIndex(4);
        log.setProgress(1f);
        log.l(System.currentTimeMillis());
        log.setDurationMillis(120_000L);
        MainLooperCoroutines.await((scope, c) -> new UserLogsRepository().saveLog(log, c));
        Activity activity = user.start();
        ViewGroup screens = activity.findViewById(android.R.id.content);
        ViewGroup content = activity.findViewById(R.id.layoutContent);

        ReturningUser.tap(activity, 2);
        RootViewHost.idleUntil(() -> content.findViewById(R.id.listPrograms) != null
                && lay(content).<RecyclerView>findViewById(R.id.listPrograms).getChildCount() == 3);
        RecyclerView programs = content.findViewById(R.id.listPrograms);
        assertEquals("Calm flow Day 1 6 min · 2 intervals", card(programs.getChildAt(0)));
        assertEquals("Strong core Day 2 5 min · 4 intervals", card(programs.getChildAt(1)));
        assertTrue(card(programs.getChildAt(2)).startsWith("First 5K Day 2 "));
        // The fitness card opens the program's details: the finished workout marked done.
        programs.getChildAt(1).performClick();
        RootViewHost.idleUntil(() -> RootViewHost.titled(screens, "Workout 2") != null);
        View done = RootViewHost.titled(screens, "Workout 1");
        assertEquals(View.VISIBLE, done.findViewById(R.id.status).getVisibility());
        activity.onBackPressed();
        RootViewHost.idleUntil(() -> screens.findViewById(R.id.titleBig) == null);

        ReturningUser.tap(activity, 3);
        RootViewHost.idleUntil(() -> content.findViewById(R.id.listLogsSummary) != null
                && lay(content).<RecyclerView>findViewById(R.id.listLogsSummary).getChildCount() == 4);
        assertEquals(View.VISIBLE, content.findViewById(R.id.txtBasicStatus).getVisibility());
        RecyclerView logs = content.findViewById(R.id.listLogsSummary);
        List<String> totals = new ArrayList<>();
        for (int i = 0; i < logs.getChildCount(); i++) {
            View row = logs.getChildAt(i);
            totals.add(text(row, R.id.logType) + " " + text(row, R.id.descriptionValue) + " " + text(row, R.id.descriptionTitle));
        }
        assertEquals(List.of("Fitness 1 workout", "Yoga 1 workout", "Running 0.0 km", "Walking 0.0 km"), totals);
        assertEquals(2, ((ViewPager2) content.findViewById(R.id.communitiesPager)).getAdapter().getItemCount());

        int shown = screens.getChildCount();
        // A type's summary row opens that type's logs: running's (the third row), then fitness's.
        String[][] opens = {{"2", "Running logs"}, {"0", "Fitness logs"}};
        for (String[] open : opens) {
            logs.getChildAt(Integer.parseInt(open[0])).performClick();
            RootViewHost.idleUntil(() -> screens.getChildCount() == shown + 1);
            assertTrue(open[1], shows(screens.getChildAt(1), open[1]));
            if (open[1].equals("Fitness logs")) {
                // The finished workout's log opens its details over the logs; back closes the
                // details, the logs stay.
                View list = screens.getChildAt(1);
                RootViewHost.idleUntil(() -> logRow(list, "Workout 1") != null);
                logRow(list, "Workout 1").performClick();
                RootViewHost.idleUntil(() -> screens.findViewById(R.id.practicePostBtnDone) != null);
                activity.onBackPressed();
                RootViewHost.idleUntil(() -> screens.findViewById(R.id.practicePostBtnDone) == null);
                assertEquals(shown + 1, screens.getChildCount());
                assertTrue(shows(screens.getChildAt(1), open[1]));
            }
            activity.onBackPressed();
            RootViewHost.idleUntil(() -> screens.getChildCount() == shown);
        }

        content.findViewById(R.id.settings).performClick();
        RootViewHost.idleUntil(() -> screens.getChildCount() == shown + 1);
        assertTrue(shows(screens.getChildAt(1), "Settings"));
        assertNotNull(screens.getChildAt(1).findViewById(R.id.recycler));
        activity.onBackPressed();
        RootViewHost.idleUntil(() -> screens.getChildCount() == shown);
    }

    private static void start(OverallProgressSummaryRepository summaries, WorkoutCategory category, ActiveProgram program) throws Exception {
        MainLooperCoroutines.await((scope, c) -> summaries.applyChange(category, summary -> new ProgressSummary(
                summary.programsCalories, summary.singlesCalories, summary.startedPrograms + 1, summary.startedSingles,
                List.of(program), summary.distance), c));
    }

    /** The logs list's row of the title (laid out), or null. */
    private static View logRow(View screen, String title) {
        RecyclerView list = lay((ViewGroup) screen).findViewById(R.id.listLogs);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.practiceLogTitle);
            if (row != null && title.contentEquals(row.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String card(View card) {
        return text(card, R.id.title) + " " + text(card, R.id.complexStartTitle) + " " + text(card, R.id.complexStartDescription);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ViewGroup lay(ViewGroup screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 4000);
        return screen;
    }

    /** Whether the screen, laid out, shows a text that reads the text. */
    private static boolean shows(View screen, String text) {
        lay((ViewGroup) screen);
        return RootViewHost.hasText(screen, text);
    }
}
