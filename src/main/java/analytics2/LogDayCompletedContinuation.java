/*
 * Holds the suspended state of RecipeEventLogger.logDayCompleted between resumptions, keeping the
 * logger it runs on and the latest resumed result.
 */
package analytics2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.analytics.RecipeEventLogger", f = "RecipeEventLogger.kt", l = 29, m = "logDayCompleted")
public final class LogDayCompletedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public RecipeEventLogger L$0;
    public Object result;
    public final RecipeEventLogger this$0;

    public LogDayCompletedContinuation(RecipeEventLogger $receiver, kotlin.coroutines.Continuation<? super LogDayCompletedContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object n(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return RecipeEventLogger.logDayCompleted(this.this$0, this);
    }
}
