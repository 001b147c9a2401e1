/*
 * Keeps the resume state of a suspended repository call: invokeSuspend stores the delivered result
 * and re-enters GdprRepository.fetchTertiary with this object; input is an untyped slot carried
 * along with it.
 */
package app.gdpr;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.gdpr.GdprRepository", f = "GdprRepository.kt", l = {50, 50}, m = "local")
public final class LocalContinuation extends ContinuationImpl {
    public Object input;
    public Object result;
    public final GdprRepository repository;
    public int label;

    public LocalContinuation(GdprRepository repository, Continuation<? super LocalContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed, and the lower bits keep the point to resume
        // from.
        this.label |= Integer.MIN_VALUE;
        return GdprRepository.fetchTertiary(this.repository, this);
    }
}
