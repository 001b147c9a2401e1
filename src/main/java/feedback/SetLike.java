/*
 * State action that records a like by setting like to TRUE; one shared INSTANCE suffices because
 * it keeps no fields.
 */
package feedback;

import feedback2.FeedbackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetLike extends Lambda implements Function1 {

	public static final SetLike INSTANCE = new SetLike();

	public SetLike() {
		super(1);
	}

	@Override
	public final Object invoke(final Object state) {
		FeedbackState s = (FeedbackState) state;
		Intrinsics.checkNotNullParameter(s, "it");
		s.setLike(Boolean.TRUE);
		return Unit.INSTANCE;
	}
}
