/*
 * Holds the suspended state of GaitTrainingInteractor.isPhaseCompleted between resumptions: the
 * resumed result, the label, the saved interactor and the phase index. On resume, invokeSuspend
 * stores the value and flags the label, then re-enters isPhaseCompleted with this object as its
 * continuation.
 */
package app.training;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ralnoDex.training.GaitTrainingInteractor", f = "GaitTrainingInteractor.kt", l = 225, m = "isPhaseCompleted")
public final class PhaseCompletedContinuation extends ContinuationImpl {
    public final GaitTrainingInteractor interactor;

    public Object result;
    public int label;
    public GaitTrainingInteractor gaitInteractor;
    public int phaseIndex;

    public PhaseCompletedContinuation(GaitTrainingInteractor interactor, Continuation<? super PhaseCompletedContinuation> completion) {
        super((Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets the sign bit and leaves the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        // The 0 argument is passed on every resume; this continuation carries result and label
        // back in.
        return GaitTrainingInteractor.isPhaseCompleted(this.interactor, 0, this);
    }
}
