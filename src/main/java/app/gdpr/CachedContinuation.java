/*
 * Keeps the resume state of a suspended repository call: invokeSuspend stores the delivered result
 * and re-enters GdprRepository.fetchPrimary with this object.
 */
package app.gdpr;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.gdpr.GdprRepository", f = "GdprRepository.kt", l = {47}, m = "cached")
public final class CachedContinuation extends ContinuationImpl {
    public Object result;
    public final GdprRepository repository;
    public int label;

    public CachedContinuation(GdprRepository repository, Continuation<? super CachedContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as resumed, while the lower bits keep its resume
        // point.
        this.label |= Integer.MIN_VALUE;
        return GdprRepository.fetchPrimary(this.repository, this);
    }
}
