/*
 * Builds a logs list screen from a programs logs provider and checks what it shows. HostActivity
 * wires LogsPresenter2 to a base LogsPresenter over the static provider and to a
 * LogsScreenPresenter, binds them and hosts the result. The first test stores four session
 * records, lays the list out, reads its rows and taps one. The second test uses the yoga provider
 * with no sessions saved and taps the empty state's button. The listener records opened logs and
 * browse taps in static fields, which the tests reset.
 */
package logs;

import static org.junit.Assert.assertEquals;
import static testing.MainLooperCoroutines.await;
import static testing.ScreenHost.idleUntil;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.UserLogsRepository;
import app.content.VervContentRepository;
import app.content.free.CardKind;
import app.log.yoga.YogaProgramsLogsModelProvider;
import app.mvp.AppViewAccessor;
import app.onboarding4.FitnessLevel;
import app.onboarding4.UserRepository;
import app.onboarding4.WorkoutTime;
import fitness.logs.FitnessProgramsLogsModelProvider;
import gait.model.GaitSummaryRecord;
import kotlin.Unit;
import testing.AppStart;
import testing.ScreenHost;
import testing.LocalServer;
import verv.health.fitness.workout.weight.loss.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The programs tab of a practice's logs: the finished sessions of the user logs under their
 * program's header, newest first, a tapped session opening its log; with no sessions, the empty
 * state's browse button.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLogsListTest {
    @Rule
    public final LocalServer local = new LocalServer();

    /**
     * onCreate reads this field, so each test sets it before building the activity.
     */
    static LogsPresenter.Provider2 provider;
    /**
     * Each opened log is recorded as its id and card kind joined by a space, for example log-a
     * PROGRAM.
     */
    static final List<String> opened = new ArrayList<>();
    /**
     * Counts onRetry calls, which the empty state's browse button triggers.
     */
    static int browsed;

    /**
     * Hosts the list as RootActivity hosts screens; it is built as app/log/ActivityLogsPresenter's
     * createRouter builds a tab's router (the fitness or yoga programs provider of ActivityLogsFactory).
     */
    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            LogsPresenter2 presenter = new LogsPresenter2(new LogsPresenter2.LogsPresenterListener() {
                public void onClose() { }
                public void onLogSelected(String logId, CardKind type) { opened.add(logId + " " + type); }
                public void onRetry() { browsed++; }
            });
            // The base presenter reads its models from provider. bind connects it and the screen
            // presenter to LogsPresenter2 before the screen is hosted.
            LogsPresenter baseController = new LogsPresenter(presenter, new ContentViewModels(), provider);
            LogsScreenPresenter screenPresenter = new LogsScreenPresenter(presenter, AppViewAccessor.instance);
            presenter.bind(baseController, screenPresenter);
            ScreenHost.host(this, presenter);
        }
    }

    @Test
    public void sessionsShowUnderTheirProgramsAndOpenTheirLog() throws Exception {
        AppStart.startProviders();
        answerOnboarding();
        UserLogsRepository logs = new UserLogsRepository();
        // One day is 86,400,000 ms, and the sessions are dated back from now in whole days.
        long day = 24 * 3600_000L;
        long now = System.currentTimeMillis();
        // log-a and log-c share program p3, with workouts 0 and 1, while log-b is the only session
        // of p2.
        save(logs, "log-a", "p3", 0, now - 3 * day);
        save(logs, "log-b", "p2", 0, now - 2 * day);
        save(logs, "log-c", "p3", 1, now - day);
        // A single's session is not in the programs tab.
        save(logs, "log-d", "f1", 0, now);
        provider = new FitnessProgramsLogsModelProvider(new UserLogsRepository(), new VervContentRepository(), new ContentStringResolver());
        opened.clear();

        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.listLogs);
        // Waits until the adapter is set, which happens once the models have loaded.
        idleUntil(() -> list.getAdapter() != null);
        // RecyclerView creates child rows only during layout, so the list is measured and laid out
        // at 1080 by 2400 pixels before its children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.groupEmptyLogs).getVisibility());
        List<String> rows = new ArrayList<>();
        // A header row is read from its header title and any other row from its practice log
        // title.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.logItemHeaderTitle);
            rows.add(header != null ? header.getText().toString()
                    : ((TextView) row.findViewById(R.id.practiceLogTitle)).getText().toString());
        }
        // p3's newest session, log-c from a day ago, is newer than p2's log-b, so p3's group comes
        // first. Within it, log-c (workout 1, shown as Workout 2) sits above log-a (Workout 1),
        // followed by p2's header and log-b.
        assertEquals(List.of("Full body start", "Workout 2", "Workout 1", "Strong core", "Workout 1"), rows);

        // Child 2 is log-a, the first group's second session, so its log opens with kind PROGRAM.
        list.getChildAt(2).performClick();
        assertEquals(List.of("log-a PROGRAM"), opened);
    }

    @Test
    public void withoutSessionsTheEmptyStateOffersBrowsing() throws Exception {
        AppStart.startProviders();
        answerOnboarding();
        // No sessions are saved in this test before the yoga provider is built.
        provider = new YogaProgramsLogsModelProvider(new UserLogsRepository(), new VervContentRepository(), new ContentStringResolver());
        browsed = 0;

        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        View empty = activity.findViewById(R.id.groupEmptyLogs);
        // Waits for the empty group to appear, then checks that the list is hidden.
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.listLogs).getVisibility());
        // The browse button reaches the listener's onRetry, which is counted exactly once.
        activity.findViewById(R.id.btnBrowse).performClick();
        assertEquals(1, browsed);
    }

    /** The content the server gives is the one for the user's onboarding answers. */
    private static void answerOnboarding() throws Exception {
        UserRepository answers = new UserRepository();
        // Both answers are set in one runWithRepository call, and the block returns Unit because
        // the repository takes a Kotlin function.
        await((s, c) -> answers.runWithRepository(user -> {
            user.setFitnessLevel(FitnessLevel.BEGINNER);
            user.setWorkoutTime(WorkoutTime.OPTION_20MIN);
            return Unit.INSTANCE;
        }, c));
    }

    /**
     * Every record gets a duration of 1,200,000 ms, which is 20 minutes, and saveLog is awaited so
     * the record is stored before any screen loads.
     */
    private static void save(UserLogsRepository logs, String logId, String contentId, int workout, long start) throws Exception {
        GaitSummaryRecord log = new GaitSummaryRecord();
        log.g(logId);
        log.d(contentId);
        log.i("FITNESS");
        log.m(workout);
        log.l(start);
        log.setDurationMillis(1_200_000L);
        await((s, c) -> logs.saveLog(log, c));
    }

}
