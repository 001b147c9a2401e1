/*
 * Shared update that clears a TrainingState's selection and changes nothing else. A single
 * INSTANCE is enough because the action holds no fields.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearPendingAction extends Lambda implements Function1 {

    public static final ClearPendingAction INSTANCE = new ClearPendingAction();

    public ClearPendingAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        state.setSelection(null);
        return Unit.INSTANCE;
    }
}
