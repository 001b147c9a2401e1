/*
 * Carries the suspended state of the interactor's initValues coroutine between its suspension
 * points; label records the step reached, while the interactor, intermediate int and RalnoDexState
 * fields hold values needed after resuming. n stores the resumed result, sets the sign bit of
 * label and calls refreshState with this same continuation.
 */
package app.training;

import fitness.model.RalnoDexState;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "verv.health.fitness.workout.weight.loss.ralnoDex.training.GaitTrainingInteractor",
        f = "GaitTrainingInteractor.kt",
        l = {142, 144, 147, 148},
        m = "initValues"
)
public final class InitValuesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public GaitTrainingInteractor targetInteractor;
    public int intermediateValue;
    public Object result;
    public GaitTrainingInteractor interactor;
    public RalnoDexState state;
    public final GaitTrainingInteractor owner;

    public InitValuesContinuation(GaitTrainingInteractor owner, kotlin.coroutines.Continuation<? super InitValuesContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GaitTrainingInteractor.refreshState(this.owner, this);
    }
}
