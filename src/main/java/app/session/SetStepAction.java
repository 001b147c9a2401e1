/*
 * Update that jumps to a given step and clears the position, so playback begins at the start of
 * that step.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetStepAction extends Lambda implements Function1 {
    public final Integer step;

    public SetStepAction(Integer num) {
        super(1);
        this.step = num;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        // The Integer is unboxed for setStep(int), so a null step throws NullPointerException
        // here.
        state.setStep(this.step);
        state.setPosition(null);
        return Unit.INSTANCE;
    }
}
