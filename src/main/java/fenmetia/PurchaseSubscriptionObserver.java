package fenmetia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Each subscription change launches a fresh handler coroutine on the interactor.
 */
public final class PurchaseSubscriptionObserver extends FunctionReferenceImpl implements Function0 {
    public PurchaseSubscriptionObserver(Object obj) {
        super(0, obj, FenmeTiaInteractor.class, "onSubscriptionUpdated", "onSubscriptionUpdated()V");
    }

    @Override
    public final Object k() {
        FenmeTiaInteractor fenmeTiaInteractor = (FenmeTiaInteractor) this.d;
        fenmeTiaInteractor.getClass();
        fenmeTiaInteractor.launch(new SubscriptionUpdatedHandler(fenmeTiaInteractor, null));
        return kotlin.Unit.INSTANCE;
    }
}
