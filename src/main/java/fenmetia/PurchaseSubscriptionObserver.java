/*
 * Wraps FenmeTiaInteractor's subscription callback as a no-argument function. Every subscription
 * change launches an asynchronous job on the interactor that runs a new
 * SubscriptionUpdatedHandler.
 */
package fenmetia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PurchaseSubscriptionObserver extends FunctionReferenceImpl implements Function0 {
    public PurchaseSubscriptionObserver(Object obj) {
        super(0, obj, FenmeTiaInteractor.class, "onSubscriptionUpdated", "onSubscriptionUpdated()V", 0);
    }

    @Override
    public final Object invoke() {
        FenmeTiaInteractor fenmeTiaInteractor = (FenmeTiaInteractor) this.receiver;
        fenmeTiaInteractor.getClass();
        // Each event builds its own handler, so nothing carries over between runs through the
        // handler object.
        fenmeTiaInteractor.launchAsync((scope, c) -> new SubscriptionUpdatedHandler(fenmeTiaInteractor).handle((kotlin.coroutines.Continuation) c));
        return kotlin.Unit.INSTANCE;
    }
}
