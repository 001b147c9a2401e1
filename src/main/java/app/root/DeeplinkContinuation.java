/*
 * Holds resume state for RootInteractor's suspend deeplink call. On resume it stores the result,
 * flags the label and re-enters deeplinkWithTimeout with itself, so the call continues where it
 * suspended.
 */
package app.root;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.root.RootInteractor", f = "RootInteractor.kt", l = {79}, m = "deeplink")
public final class DeeplinkContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RootInteractor interactor;

    public DeeplinkContinuation(RootInteractor rootInteractor, Continuation<? super DeeplinkContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = rootInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so the callee reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return RootInteractor.deeplinkWithTimeout(this.interactor, 0L, this);
    }
}
