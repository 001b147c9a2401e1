/*
 * Holds the suspended state of GaitTrainingEventLogger.logTrainingPause between resumptions, with
 * extra int and boolean slots besides the logger and the resumed result.
 */
package analytics2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.analytics.GaitTrainingEventLogger", f = "GaitTrainingEventLogger.kt", l = 11, m = "logTrainingPause")
public final class LogTrainingPauseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public int I$0;
    public Object result;
    public GaitTrainingEventLogger L$0;
    public boolean Z$0;
    public final GaitTrainingEventLogger this$0;

    public LogTrainingPauseContinuation(GaitTrainingEventLogger $receiver, kotlin.coroutines.Continuation<? super LogTrainingPauseContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object n(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logTrainingPause(false, 0, null, this);
    }
}
