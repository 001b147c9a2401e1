/*
 * Update that writes the captured Long into a TrainingState's position. A null value is passed
 * through and clears the position, the same result DecrementCountAction produces.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetValueAction extends Lambda implements Function1 {

    public final Long value;

    public SetValueAction(Long l) {
        super(1);
        this.value = l;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState trainingState = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(trainingState, "it");
        trainingState.setPosition(value);
        return Unit.INSTANCE;
    }
}
