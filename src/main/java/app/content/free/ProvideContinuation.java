/*
 * Coroutine continuation that holds the state of ContentAvailabilityProvider.provide between
 * suspensions: label holds the step, savedProvider and savedPortrait hold locals, and result holds
 * the value delivered on resumption.
 */
package app.content.free;

import billing.BooleanResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.content.ContentAvailabilityProvider", f = "ContentAvailabilityProvider.kt", l = {13, 14}, m = "provide")
public final class ProvideContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ContentAvailabilityProvider savedProvider;
    public BooleanResult savedPortrait;
    public final ContentAvailabilityProvider provider;

    public ProvideContinuation(ContentAvailabilityProvider provider, Continuation<? super ProvideContinuation> continuation) {
        super((Continuation)continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label is set before provide is called again with this same continuation,
        // so result and the saved fields travel with it.
        this.label |= Integer.MIN_VALUE;
        return this.provider.provide(this);
    }
}
