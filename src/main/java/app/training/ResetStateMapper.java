/*
 * Maps a RalnoDexState to a copy that passes zeros and false for the other copy arguments, plus
 * the interactor's sessionId. sessionId is read when invoke runs, so the copy gets the
 * interactor's value at that moment.
 */
package app.training;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import fitness.model.RalnoDexState;

public final class ResetStateMapper extends Lambda<RalnoDexState> implements Function1<RalnoDexState, RalnoDexState> {
    public final GaitTrainingInteractor this$0;

    public ResetStateMapper(GaitTrainingInteractor gaitTrainingInteractor) {
        super(1);
        this.this$0 = gaitTrainingInteractor;
    }

    @Override
    public final RalnoDexState invoke(RalnoDexState ralnoDexState) {
        Intrinsics.checkNotNullParameter(ralnoDexState, "it");
        return RalnoDexState.copy(ralnoDexState, false, 0, 0, false, 0.0f, 0.0f, 0, 0L, false, this.this$0.sessionId, null, false, 3583);
    }
}
