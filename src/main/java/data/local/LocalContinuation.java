/*
 * Saved frame of LocalRepository's suspend function "local". A resume stores the delivered result
 * in result, flags the label and calls LocalRepository.readStore again with this frame, so the
 * function continues where it stopped.
 */
package data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.data.LocalRepository", f = "LocalRepository.kt", l = {47, 47}, m = "local")
public final class LocalContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocalRepository<Object> repository;
    public Object temp;

    public LocalContinuation(LocalRepository<Object> repository, Continuation<? super LocalContinuation> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumed call, and readStore is entered again with this
        // same frame.
        this.label |= Integer.MIN_VALUE;
        return LocalRepository.readStore(this.repository, this);
    }
}
