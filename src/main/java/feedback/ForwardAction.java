/*
 * Wraps any FeedbackState action as the Function1 that the store's update takes. It checks that
 * the state is non-null and always returns Unit, whatever the wrapped action returns.
 */
package feedback;

import feedback2.FeedbackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardAction extends Lambda implements Function1 {
	public final Function1<FeedbackState, Unit> action;

	public ForwardAction(Function1<? super FeedbackState, Unit> action) {
		super(1);
		// The raw cast drops the wildcard type so invoke can pass the state straight through.
		this.action = (Function1) action;
	}

	@Override
	public final Object invoke(final Object state) {
		FeedbackState s = (FeedbackState) state;
		Intrinsics.checkNotNullParameter(s, "it");
		action.invoke(s);
		return Unit.INSTANCE;
	}
}
