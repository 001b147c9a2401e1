/*
 * Adapts the interactor's onNetworkStateChanged to a one-argument function. The Boolean argument
 * is unboxed, and only a true value makes the bound interactor run checkExistedPromoCode; false
 * does nothing.
 */
package app.promocode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkStateListener extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public NetworkStateListener(Object obj) {
        super(1, obj, WebPromoCodeInteractor.class, "onNetworkStateChanged", "onNetworkStateChanged(Z)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument fails with NullPointerException when it is unboxed.
        boolean p12 = ((Boolean) p1).booleanValue();
        WebPromoCodeInteractor webPromoCodeInteractor = (WebPromoCodeInteractor) this.receiver;
        webPromoCodeInteractor.getClass();
        if (p12) {
            webPromoCodeInteractor.checkExistedPromoCode();
        }
        return Unit.INSTANCE;
    }
}
