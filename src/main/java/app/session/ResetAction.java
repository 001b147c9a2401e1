/*
 * Shared update that calls reset on the state; stop uses it through the state source when the
 * interactor detaches. What reset does depends on the TrainingState implementation.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function1 {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(
                state,
                "it"
        );
        state.reset();
        return Unit.INSTANCE;
    }
}
