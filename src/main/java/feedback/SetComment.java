/*
 * State action that saves the given comment into FeedbackState; each instance carries its own
 * text, so a new one is made for each change.
 */
package feedback;

import feedback2.FeedbackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetComment extends Lambda implements Function1 {

	public final String comment;

	public SetComment(final String theComment) {
		super(1);
		comment = theComment;
	}

	@Override
	public final Object invoke(final Object state) {
		final FeedbackState s = (FeedbackState) state;
		Intrinsics.checkNotNullParameter(s, "it");
		s.setComment(comment);
		return Unit.INSTANCE;
	}
}
