package feedback3;

import static org.junit.Assert.assertEquals;
import static testing.MainLooperCoroutines.await;
import static testing.ScreenHost.idleUntil;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import analytics2.EventModelRepository;
import analytics2.EventSource;
import analytics2.SectionInfo;
import app.content.RealmConfigHolder;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.model.UserRecord;
import app.practice.StageVisibility;
import app.session.FeedbackRepository;
import content2.FeedbackEventModelRepository;
import feedback.FeedbackPresenter.FeedbackLoader;
import container.AppContainer;
import testing.AppStart;
import testing.ScreenHost;
import verv.health.fitness.workout.weight.loss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The feedback screen after a meditation: done shows only once the user likes or dislikes; the
 * like and the comment are stored as the practice's submitted feedback, and the screen's listener
 * is told. (The FEEDBACK event is not asserted: its logger reads the record back while the screen
 * is still saving it, so whether it finds it depends on the threads.)
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeFeedbackTest {

    static int dismissed;

    /**
     * Hosts the screen as RootActivity hosts screens; it is built as meditation/MeditationActionFactory
     * builds it (AppContainer.createFeedbackScreen with the practice's progress and event source).
     */
    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            FeedbackLoader progress = c -> new StageVisibility(3, true);
            ScreenHost.host(this, AppContainer.createFeedbackScreen("calm-7", null, ContentType.MEDITATION, () -> dismissed++,
                    progress,
                    new FeedbackEventModelRepository(new EventModelRepository(
                            c -> new SectionInfo(7, "calm_mind"),
                            ContentType.MEDITATION,
                            CardKind.SINGLE,
                            null,
                            EventSource.BROWSE
                    ), new RealmConfigHolder(), progress), true));
        }
    }

    @Test
    public void aLikeAndCommentAreStoredAsSubmittedFeedback() throws Exception {
        AppStart.startProviders();
        dismissed = 0;
        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ViewGroup root = activity.findViewById(android.R.id.content);
        View done = root.findViewById(R.id.btnDone);
        idleUntil(() -> "How was your meditation?".contentEquals(((android.widget.TextView) root.findViewById(R.id.title)).getText()));
        // No choice yet: nothing to send.
        assertEquals(View.GONE, done.getVisibility());

        root.findViewById(R.id.buttonLike).performClick();
        idleUntil(() -> done.getVisibility() == View.VISIBLE);
        ((EditText) root.findViewById(R.id.inputComment)).setText("more breathing");
        done.performClick();
        idleUntil(() -> dismissed == 1);

        UserRecord stored = await((s, c) -> new FeedbackRepository("calm-7", null, new RealmConfigHolder()).completedFeedback(c));
        assertEquals(Boolean.TRUE, stored.flagged);
        assertEquals("more breathing", stored.note);
    }
}
