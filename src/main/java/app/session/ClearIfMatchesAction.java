/*
 * State update run against a TrainingState. It sets playing to whether the timeline item at the
 * current step is a RestSegment, then clears the selection.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearIfMatchesAction extends Lambda implements Function1 {

    public final TrainingInteractor source;

    public ClearIfMatchesAction(TrainingInteractor trainingInteractor) {
        super(1);
        this.source = trainingInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        PhaseTimeline phaseTimeline = source.model;
        // If there is no timeline, or the step is outside the item list, getOrNull gives null, and
        // null is never a RestSegment, so playing becomes false.
        state.setPlaying(
                (phaseTimeline != null
                        ? (PhaseModel) kotlin.collections.CollectionsKt.getOrNull(phaseTimeline.items, state.getStep())
                        : null
                ) instanceof RestSegment);
        state.setSelection(null);
        return Unit.INSTANCE;
    }
}
