/*
 * State action that records a dislike by setting like to FALSE; one shared INSTANCE suffices
 * because it keeps no fields.
 */
package feedback;

import feedback2.FeedbackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetDislike extends Lambda implements Function1 {

	public static final SetDislike INSTANCE = new SetDislike();

	public SetDislike() {
		super(1);
	}

	@Override
	public final Object invoke(final Object state) {
		FeedbackState s = (FeedbackState) state;
		Intrinsics.checkNotNullParameter(s, "it");
		s.setLike(Boolean.FALSE);
		return Unit.INSTANCE;
	}
}
