/*
 * Creates screen models from a title and a like choice, and submits feedback through a suspend
 * call that yields a UserRecord.
 */
package feedback;

import app.model.UserRecord;
import kotlin.coroutines.Continuation;

public interface FeedbackModelBuilder {

	FeedbackModel build(String title, Boolean like);

	Object submit(Boolean like, String comment, boolean flag, Continuation<? super UserRecord> completion);
}
