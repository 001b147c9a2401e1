/*
 * Saved frame of LocalRepository's suspend function "default". Each resume stores the incoming
 * result, flags the label and re-enters LocalRepository.fetchAndPersist with this same object, so
 * state persists across suspensions.
 */
package data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.data.LocalRepository", f = "LocalRepository.kt", l = {50, 50}, m = "default")
public final class DefaultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocalRepository<Object> repository;
    public Object temp;

    public DefaultContinuation(LocalRepository<Object> repository, Continuation<? super DefaultContinuation> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells fetchAndPersist that it is resuming this frame rather than
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return LocalRepository.fetchAndPersist(this.repository, this);
    }

}
