/*
 * Holds the suspended state of AdsInteractor.ensureAllAndShow across its suspension points. label
 * records where to resume, result receives the value delivered on resume, and interactor keeps the
 * receiver between steps.
 */
package ads.interactor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ads.AdsInteractor", f = "AdsInteractor.kt", l = {229, 230, 233}, m = "ensureAllAndShow")
public final class EnsureAllContinuation extends ContinuationImpl {
    public int label;
    public AdsInteractor interactor;
    public Object result;
    public final AdsInteractor interactorRef;

    public EnsureAllContinuation(AdsInteractor adsInteractor, Continuation<? super EnsureAllContinuation> continuation) {
        super((Continuation) continuation);
        this.interactorRef = adsInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of label, then re-enters ensureAllAndShow
        // with false and this continuation.
        this.label |= Integer.MIN_VALUE;
        return AdsInteractor.ensureAllAndShow(this.interactorRef, false, this);
    }
}
