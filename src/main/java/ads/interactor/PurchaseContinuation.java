/*
 * Carries the suspended state of Purchaser.purchase. The request, skip type, product, source
 * purchaser and spot are saved here across its suspension points, and label chooses where to
 * resume.
 */
package ads.interactor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import verv.health.fitness.workout.weight.loss.ads.data.Product;
import verv.health.fitness.workout.weight.loss.ads.data.SkipType;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ads.Purchaser", f = "Purchaser.kt", l = {36, 49}, m = "purchase")
public final class PurchaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Purchaser.Request purchaseSpot;
    public SkipType skipType;
    public Product product;
    public Purchaser sourcePurchaser;
    public SpotModel spot;
    public final Purchaser purchaser;

    public PurchaseContinuation(Purchaser purchaser, Continuation<? super PurchaseContinuation> continuation) {
        super((Continuation) continuation);
        this.purchaser = purchaser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and re-enters purchase with null arguments and this continuation, so
        // the fields above carry all state into the resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.purchaser.purchase(null, null, null, this);
    }
}
