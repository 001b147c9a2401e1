/*
 * Suspension state for a duration calculation on YogaProgramProvider. It keeps the provider, a
 * label and the last result, and its resume method re-enters calculateDuration with itself as the
 * continuation and null as the first argument.
 */
package yoga.details;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueYogaProgram;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.yoga.details.YogaDetailsModelProvider", f = "YogaDetailsModelProvider.kt", l = 46, m = "durationSeconds")
public final class YogaDurationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public YogaProgramProvider cachedModel;
    public int label;
    public Object result;
    public final YogaProgramProvider this$0;
    public WorkdayValueYogaProgram program;

    public YogaDurationContinuation(YogaProgramProvider yogaProgramProvider, Continuation<? super YogaDurationContinuation> continuation) {
        this.this$0 = yogaProgramProvider;
        super((Continuation) continuation);
    }

    @Override
    public final Object n(final Object obj) {
        this.result = obj;
        int i2 = 0x80000000;
        // Setting the sign bit leaves the lower label bits unchanged, for example label 1 becomes
        // 0x80000001, so the step number survives alongside the flag.
        label |= i2;
        return this$0.calculateDuration(null, this);
    }
}
