/*
 * Holds the suspended state of the interactor's getUnprocessedTrackingData coroutine: label
 * records where the run paused, and the interactor and Mutex fields keep values alive across the
 * suspension. On resume, n stores the result, sets the sign bit of label and re-enters
 * drainSamples with this same object.
 */
package app.training;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "verv.health.fitness.workout.weight.loss.ralnoDex.training.GaitTrainingInteractor",
        f = "GaitTrainingInteractor.kt",
        l = {674},
        m = "getUnprocessedTrackingData"
)
public final class GetUnprocessedTrackingDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public GaitTrainingInteractor interactor;
    public kotlinx.coroutines.sync.Mutex trackingData;
    public final GaitTrainingInteractor owner;

    public GetUnprocessedTrackingDataContinuation(GaitTrainingInteractor owner, kotlin.coroutines.Continuation<? super GetUnprocessedTrackingDataContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GaitTrainingInteractor.drainSamples(this.owner, this);
    }
}
