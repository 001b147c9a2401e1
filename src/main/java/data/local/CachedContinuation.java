/*
 * Saved frame of LocalRepository's suspend function "cached". On resume it records the result,
 * flags the label and hands itself back to LocalRepository.readMemory, which continues the
 * suspended work.
 */
package data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.data.LocalRepository", f = "LocalRepository.kt", l = 44, m = "cached")
public final class CachedContinuation extends ContinuationImpl{
    public Object result;
    public int label;
    public final LocalRepository<Object> repository;

    public CachedContinuation(LocalRepository<Object> repository, Continuation<? super CachedContinuation> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as a resumption before control re-enters
        // readMemory.
        this.label |= Integer.MIN_VALUE;
        return LocalRepository.readMemory(this.repository, this);
    }

}
