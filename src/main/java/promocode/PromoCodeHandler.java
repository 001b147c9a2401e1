package promocode;

import realm.ObservableValue;

/**
 * Receives the web promo codes of `?promocode=` deep links (RootActivity.handleIntent calls
 * events.onPromoCode). A code goes to the observers at once (WebPromoCodeInteractor, through
 * app.promocode.PromoCodeObserver); while none is added it is kept as the pending code.
 */
public final class PromoCodeHandler {
    public static final PromoCodeHandler events = new PromoCodeHandler();

    public final ObservableValue<String> codes = new ObservableValue<>();
    public String pending;

    public final void onPromoCode(String promoCode) {
        if (codes.observers.nodes.size == 0) {
            pending = promoCode;
        } else {
            codes.setValue(promoCode);
        }
    }
}
