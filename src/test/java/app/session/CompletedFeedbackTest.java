package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testing.MainLooperCoroutines.await;

import app.content.ContentStringResolver;
import app.content.RealmConfigHolder;
import app.content.free.ContentType;
import app.model.UserRecord;
import feedback.PracticeFeedbackModelRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The feedback a practice's screen saves is found again by the player's feedback lookup: by its
 * content and part, and only once it was submitted (leaving with the up button saves it unsent).
 */
@RunWith(RobolectricTestRunner.class)
public class CompletedFeedbackTest {

    @Test
    public void onlySubmittedFeedbackOfThatContentAndPartIsCompleted() throws Exception {
        PracticeFeedbackModelRepository screen = new PracticeFeedbackModelRepository("yoga-7", 2, ContentType.YOGA,
                new ContentStringResolver(), c -> null);
        RealmConfigHolder store = new RealmConfigHolder();
        FeedbackRepository lookup = new FeedbackRepository("yoga-7", 2, new RealmConfigHolder());

        UserRecord left = await((s, c) -> screen.submit(true, null, false, c));
        await((s, c) -> store.save(left, c));
        assertNull(await((s, c) -> lookup.completedFeedback(c)));

        UserRecord sent = await((s, c) -> screen.submit(false, "too fast", true, c));
        await((s, c) -> store.save(sent, c));
        UserRecord completed = await((s, c) -> lookup.completedFeedback(c));
        assertEquals("too fast", completed.note);
        assertNull(await((s, c) -> new FeedbackRepository("yoga-7", 3, new RealmConfigHolder()).completedFeedback(c)));
    }
}
