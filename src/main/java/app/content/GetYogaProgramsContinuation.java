/*
 * Resume state for VervContentRepository.getYogaPrograms. invokeSuspend stores the delivered value
 * in result, flags label, and calls getYogaPrograms again with this object as its continuation.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository", f = "VervContentRepository.kt", l = {175}, m = "getYogaPrograms")
public final class GetYogaProgramsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VervContentRepository repository;

    public GetYogaProgramsContinuation(VervContentRepository repository, Continuation<? super GetYogaProgramsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets bit 31 only, so a label of 1 becomes 0x80000001, and
        // masking with Integer.MAX_VALUE yields 1 again.
        label |= Integer.MIN_VALUE;
        return repository.getYogaPrograms(this);
    }
}
