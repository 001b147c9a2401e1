/*
 * Shared update that restarts a TrainingState by turning playing on and setting the step back to
 * 0. Position and selection are left as they are.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetProgressAction
        extends Lambda
        implements Function1 {

    public static final ResetProgressAction INSTANCE =
            new ResetProgressAction();

    public ResetProgressAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        state.setPlaying(true);
        state.setStep(0);
        return Unit.INSTANCE;
    }
}
