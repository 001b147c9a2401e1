package analytics2;

/**
 * Continuation for the suspending logPlanStarted; L$0 keeps the logger across a suspension.
 */
@hc.e(c = "verv.health.fitness.workout.weight.loss.common.analytics.RecipeEventLogger", f = "RecipeEventLogger.kt", l = 33, m = "logPlanStarted")
public final class LogPlanStartedContinuation extends hc.c_2 {
    public int label;
    public RecipeEventLogger L$0;
    public Object result;
    public final RecipeEventLogger this$0;

    public LogPlanStartedContinuation(RecipeEventLogger $receiver, fc.d_2<? super LogPlanStartedContinuation> $completion) {
        super((fc.d_2) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object n(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so logPlanStarted continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return RecipeEventLogger.logPlanStarted(this.this$0, this);
    }
}
