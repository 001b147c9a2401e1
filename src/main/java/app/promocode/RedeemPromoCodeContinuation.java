/*
 * Carries the state of the interactor's suspending redeemPromoCode call between suspensions: label
 * tracks how far the call has got, and result holds the value it resumed with.
 */
package app.promocode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "redeemPromoCode", c = "verv.health.fitness.workout.weight.loss.webpromocode.WebPromoCodeInteractor", l = {75, 78, 79}, f = "WebPromoCodeInteractor.kt")
public final class RedeemPromoCodeContinuation extends ContinuationImpl {
    public final WebPromoCodeInteractor interactor;
    public int label;
    public Object result;
    public WebPromoCodeInteractor spilledInteractor;
    public WebPromoCode2 spilledRequest;

    public RedeemPromoCodeContinuation(WebPromoCodeInteractor interactor, Continuation<? super RedeemPromoCodeContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit of label is set before re-entering, which follows the coroutine convention
        // that tells redeemPromoCode it is being resumed with this continuation rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return WebPromoCodeInteractor.redeemPromoCode(this.interactor, null, this);
    }
}
