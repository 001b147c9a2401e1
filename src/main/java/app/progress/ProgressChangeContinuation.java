/*
 * State holder for the suspending change call of ProgressLogsRepository. It keeps locals across
 * suspension points; on resumption it stores the result, sets the sign bit of labelState and calls
 * change again with itself.
 */
package app.progress;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.practice.progress.ProgressLogsRepository", f = "ProgressLogsRepository.kt", l = {51,
        53, 56, 58, 60}, m = "change")
public final class ProgressChangeContinuation extends ContinuationImpl {
    public final ProgressLogsRepository presenter;
    public int labelState;
    public ProgressLogsRepository owner;
    public float progressValue;
    public Object changeInput;
    public Object resultValue;

    public ProgressChangeContinuation(ProgressLogsRepository progressLogsRepository, Continuation<? super ProgressChangeContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = progressLogsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // In the Kotlin coroutine convention, the set sign bit tells change that it is resuming
        // this continuation rather than starting a new call.
        this.labelState |= Integer.MIN_VALUE;
        return this.presenter.change(null, this);
    }
}
