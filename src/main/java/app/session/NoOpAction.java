/*
 * Shared update that leaves the state untouched. stop passes it as the after-update callback next
 * to ResetAction, so the reset is not rendered.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState trainingState = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(
                trainingState,
                "it"
        );
        return Unit.INSTANCE;
    }
}
