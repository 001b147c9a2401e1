package app.training;

@hc.e(
        c = "verv.health.fitness.workout.weight.loss.ralnoDex.training.GaitTrainingInteractor",
        f = "GaitTrainingInteractor.kt",
        l = {674},
        m = "getUnprocessedTrackingData"
)
public final class GetUnprocessedTrackingDataContinuation extends hc.c_2 {
    public Object result;
    public int label;
    public GaitTrainingInteractor interactor;
    public cd.c_2 trackingData;
    public final GaitTrainingInteractor owner;

    public GetUnprocessedTrackingDataContinuation(GaitTrainingInteractor owner, fc.d_2<? super GetUnprocessedTrackingDataContinuation> completion) {
        super((fc.d_2) completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as a resumption, so that drainSamples
        // continues from the saved label rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return GaitTrainingInteractor.drainSamples(this.owner, this);
    }
}
