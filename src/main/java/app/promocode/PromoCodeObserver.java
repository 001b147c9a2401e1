package app.promocode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import promocode.PromoCodeHandler;

/**
 * The web promo codes as WebPromoCodeInteractor receives them (RootPresenter builds it): the codes
 * that RootActivity hands to PromoCodeHandler from a `?promocode=` deep link. A code that came
 * before any observer was added waits as the pending one until sendAnalyticUrl delivers it.
 */
public final class PromoCodeObserver {

    public final String getPendingPromocode() {
        return PromoCodeHandler.events.pending;
    }

    public final void addObserver(Function1<? super String, Unit> observer) {
        PromoCodeHandler.events.codes.addObserver(observer);
    }

    public final void removeObserver(Function1<? super String, Unit> observer) {
        PromoCodeHandler.events.codes.removeObserver(observer);
    }

    /** Delivers a code to the observers; it is no longer pending. */
    public final void sendAnalyticUrl(String promoCode) {
        PromoCodeHandler.events.pending = null;
        PromoCodeHandler.events.codes.setValue(promoCode);
    }
}
