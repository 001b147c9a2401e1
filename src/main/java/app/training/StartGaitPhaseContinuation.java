/*
 * Continuation for the suspending startGaitPhase call on a GaitTrainingInteractor. Between
 * suspensions its fields keep that call's values: a kotlinx Mutex, the training item, a string and
 * an int. invokeSuspend stores the resumed result, sets the top bit of label, and re-enters
 * startGaitPhase with this object.
 */
package app.training;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GaitTrainingInteractor.kt */
@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ralnoDex.training.GaitTrainingInteractor", f = "GaitTrainingInteractor.kt", l = {674, 241, 244}, m = "startGaitPhase")
public final class StartGaitPhaseContinuation extends ContinuationImpl {
    public int I$0;
    public GaitTrainingInteractor L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public GaitTrainingItem L$2;
    public String L$3;
    public int label;
    public Object result;
    public final GaitTrainingInteractor this$0;

    public StartGaitPhaseContinuation(GaitTrainingInteractor gaitTrainingInteractor, Continuation<? super StartGaitPhaseContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = gaitTrainingInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GaitTrainingInteractor.startGaitPhase(this.this$0, 0, this);
    }
}
