package fenmetia;

import mc.a_2;
import nc.h_2;

/**
 * Each subscription change launches a fresh handler coroutine on the interactor.
 */
public final class PurchaseSubscriptionObserver extends h_2 implements a_2 {
    public PurchaseSubscriptionObserver(Object obj) {
        super(0, obj, FenmeTiaInteractor.class, "onSubscriptionUpdated", "onSubscriptionUpdated()V");
    }

    @Override
    public final Object k() {
        FenmeTiaInteractor fenmeTiaInteractor = (FenmeTiaInteractor) this.d;
        fenmeTiaInteractor.getClass();
        fenmeTiaInteractor.launch(new SubscriptionUpdatedHandler(fenmeTiaInteractor, null));
        return cc.l_2.a;
    }
}
