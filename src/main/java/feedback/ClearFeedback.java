/*
 * Resets the feedback state by setting both the like choice and the comment to null; the one
 * shared INSTANCE is enough because it keeps no fields.
 */
package feedback;

import feedback2.FeedbackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFeedback extends Lambda implements Function1 {

	public static final ClearFeedback INSTANCE = new ClearFeedback();

	public ClearFeedback() {
		super(1);
	}

	@Override
	public final Object invoke(final Object state) {
		FeedbackState s = (FeedbackState) state;
		Intrinsics.checkNotNullParameter(s, "it");
		s.setLike(null);
		s.setComment(null);
		return Unit.INSTANCE;
	}
}
