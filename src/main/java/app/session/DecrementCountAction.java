/*
 * Shared, stateless update that moves a TrainingState back one step and clears its position.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DecrementCountAction
        extends Lambda
        implements Function1 {

    public static final DecrementCountAction INSTANCE =
            new DecrementCountAction();

    public DecrementCountAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState trainingState = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(trainingState, "it");
        // At step 0 nothing changes, so the step never goes negative. For example, step 2 becomes
        // step 1 with position null.
        if (trainingState.getStep() > 0) {
            trainingState.setStep(trainingState.getStep() - 1);
            trainingState.setPosition(null);
        }
        return Unit.INSTANCE;
    }
}
