/*
 * State update that moves forward one timeline item without touching the playing flag. It leaves
 * the state unchanged at the last item or before the model has loaded.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdvanceStepAction extends Lambda implements Function1 {
    public final TrainingInteractor interactor;

    public AdvanceStepAction(TrainingInteractor trainingInteractor) {
        super(1);
        this.interactor = trainingInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        PhaseTimeline timeline = this.interactor.model;
        if (!(timeline != null && state.getStep() < timeline.items.size() - 1)) {
            return Unit.INSTANCE;
        }
        state.setStep(state.getStep() + 1);
        // A null position makes the new step start at its beginning instead of carrying over the
        // previous step's offset.
        state.setPosition(null);
        return Unit.INSTANCE;
    }
}
