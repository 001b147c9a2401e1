package app.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.content.ContentStringResolver;
import app.content.UserLogsRepository;
import app.content.free.CardKind;
import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;
import gait.model.GaitProgressRecord;
import gait.model.GaitSummaryRecord;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppStart;
import verv.health.fitness.workout.weight.loss.R;
import testing.ScreenHost;

/**
 * The post-workout summary of a finished session, built as YogaActionFactory.createHelper and
 * WorkoutsPresenter.showPlanDetails build it (both out of the build with the main-screens cycle):
 * a program workout and a single workout each show their own calories, duration and exercise count
 * from the user logs; a log that is not there leaves the loader on screen; Done and back hand on to
 * the practice's listener (on to feedback and home).
 */
@RunWith(RobolectricTestRunner.class)
public class PracticePostTest {

    /** Hosts screens as RootActivity does: a root router attached in the activity's root view. */
    public static class HostActivity extends Activity {
        static MvpRouter root;

        @Override
        protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            root = ScreenHost.root(this);
        }
    }

    private int events;

    private PracticePostPresenter open(String logId, CardKind kind) {
        PracticePostPresenter presenter = new PracticePostPresenter(() -> events++);
        presenter.bind(new PostInteractor(presenter, new PracticePostDataSource(logId, kind), new ContentStringResolver()),
                new PracticePostDelegate(presenter, AppViewAccessor.instance));
        HostActivity.root.addChild(presenter);
        return presenter;
    }

    @Test
    public void finishedSessionsShowTheirTotalsAndDoneHandsOn() throws Exception {
        AppStart.startProviders();
        UserLogsRepository logs = new UserLogsRepository();
        // A program's workout: 7 exercises, 123 calories (kept as the log's pace), 10 minutes.
        GaitSummaryRecord program = new GaitSummaryRecord();
        program.setDayIndex(7);
        program.setPace(123.9f);
        program.setDurationMillis(600_000L);
        await((s, c) -> logs.saveLog(program, c));
        // A single workout: 1 exercise, 45 calories, 1 minute 5 seconds.
        GaitProgressRecord single = new GaitProgressRecord();
        single.setDayIndex(1);
        single.setPace(45f);
        single.setDurationMillis(65_000L);
        await((s, c) -> logs.saveLog(single, c));

        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ViewGroup rootView = activity.findViewById(android.R.id.content);

        PracticePostPresenter first = open(program.getLogId(), CardKind.PROGRAM);
        idleUntil(() -> rootView.findViewById(R.id.loadingView) != null
                && rootView.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        assertEquals("123", text(rootView, R.id.caloriesValue));
        assertEquals("10:00", text(rootView, R.id.durationValue));
        assertEquals("7", text(rootView, R.id.exercisesValue));
        assertEquals("Exercises", text(rootView, R.id.exercisesTitle));
        rootView.findViewById(R.id.practicePostBtnDone).performClick();
        assertEquals(1, events);
        HostActivity.root.removeChild(first);
        idle();

        PracticePostPresenter second = open(single.getLogId(), CardKind.SINGLE);
        idleUntil(() -> rootView.findViewById(R.id.loadingView) != null
                && rootView.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        assertEquals("45", text(rootView, R.id.caloriesValue));
        assertEquals("01:05", text(rootView, R.id.durationValue));
        assertEquals("1", text(rootView, R.id.exercisesValue));
        assertEquals("Exercise", text(rootView, R.id.exercisesTitle));
        // Back closes the summary the same way and is handled.
        assertTrue(second.getInteractor().onBackPressed());
        assertEquals(2, events);
        HostActivity.root.removeChild(second);
        idle();

        // A log that is not stored: only the loader shows.
        open("no-such-log", CardKind.PROGRAM);
        idleUntil(() -> rootView.findViewById(R.id.loadingView) != null);
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(5);
        }
        assertEquals(View.VISIBLE, rootView.findViewById(R.id.loadingView).getVisibility());
        assertEquals("", text(rootView, R.id.caloriesValue));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("the summary did not show it within 20 s");
            }
            idle();
            Thread.sleep(5);
        }
    }
}
