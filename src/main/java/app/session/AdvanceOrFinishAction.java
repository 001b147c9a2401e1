/*
 * State update that moves to the next timeline step and keeps playing. When there is no next step,
 * it stops playback and flags the shared BooleanRef instead.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdvanceOrFinishAction extends Lambda implements Function1 {
    public final TrainingInteractor interactor;
    public final BooleanRef finished;

    public AdvanceOrFinishAction(TrainingInteractor trainingInteractor, BooleanRef booleanRef) {
        super(1);
        this.interactor = trainingInteractor;
        this.finished = booleanRef;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        PhaseTimeline timeline = this.interactor.model;
        // With 4 items, steps 0 to 2 advance, while step 3, or a model that is not loaded yet,
        // ends the run. Clearing the position starts the new step from its beginning.
        if (timeline != null && (state.getStep() < timeline.items.size() - 1)) {
            state.setStep(state.getStep() + 1);
            state.setPosition(null);
            state.setPlaying(true);
        } else {
            state.setPlaying(false);
            // finished is a shared Ref, so whoever created it sees true after this update has run.
            this.finished.element = true;
        }
        return Unit.INSTANCE;
    }
}
