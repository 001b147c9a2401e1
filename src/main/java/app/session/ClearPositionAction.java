/*
 * Shared, stateless update that clears the stored playback position so the current step restarts
 * from its beginning; start uses it when a saved position exists.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearPositionAction extends Lambda implements Function1 {
    public static final ClearPositionAction INSTANCE = new ClearPositionAction();

    public ClearPositionAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState it = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(
                it,
                "it"
        );
        it.setPosition(null);
        return Unit.INSTANCE;
    }
}
