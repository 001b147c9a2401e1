/*
 * Keeps the resume state of a suspended repository call: invokeSuspend stores the delivered result
 * and re-enters GdprRepository.fetchSecondary with this object; cachedConsent is a ConsentRecord
 * slot carried along with it.
 */
package app.gdpr;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.gdpr.GdprRepository", f = "GdprRepository.kt", l = {53}, m = "default")
public final class DefaultContinuation extends ContinuationImpl {
    public ConsentRecord cachedConsent;
    public Object result;
    public final GdprRepository repository;
    public int label;

    public DefaultContinuation(GdprRepository repository, Continuation<? super DefaultContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as resumed, while the lower bits keep its resume
        // point.
        this.label |= Integer.MIN_VALUE;
        return GdprRepository.fetchSecondary(this.repository, this);
    }
}
