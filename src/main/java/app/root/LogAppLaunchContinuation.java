/*
 * Holds resume state for RootInteractor's suspend launchApp call. On resume it stores the result,
 * flags the label and re-enters launchApp with itself, so execution continues after the last
 * suspension point.
 */
package app.root;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.root.RootInteractor", f = "RootInteractor.kt", l = {155, 156}, m = "logAppLaunch")
public final class LogAppLaunchContinuation extends ContinuationImpl {
    public int label;
    public RootInteractor interactor;
    public Object result;
    // Receiver passed back into launchApp on every resume.
    public final RootInteractor outerInteractor;

    public LogAppLaunchContinuation(RootInteractor rootInteractor, Continuation<? super LogAppLaunchContinuation> continuation) {
        super((Continuation) continuation);
        this.outerInteractor = rootInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells launchApp to reuse this continuation rather than wrap a new one.
        this.label |= Integer.MIN_VALUE;
        return RootInteractor.launchApp(this.outerInteractor, this);
    }
}
