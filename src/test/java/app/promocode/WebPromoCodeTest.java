package app.promocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.ScreenHost.idleUntil;

import android.content.Context;

import app.api.AuthorizedApi;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import promocode.PromoCodeHandler;
import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;

/**
 * Web promo codes from `?promocode=` deep links, handed to PromoCodeHandler as
 * RootActivity.handleIntent does, reach the promo-code interactor built as the RootPresenter
 * constructor builds it; the eligible ones are redeemed against v4/apply_promocode.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPromoCodeTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void deepLinkCodesAreRedeemedOnlyWithAKnownPrefix() throws Exception {
        AppStart.startProviders();
        // A link that came before the interactor started waits as the pending code.
        PromoCodeHandler.events.onPromoCode("gifting_WINTER");
        WebPromoCodeInteractor interactor = new WebPromoCodeInteractor(new PromoCodeDispatcher(), new SubscriptionRepository(), new PromoCodeObserver());
        interactor.start();
        idleUntil(() -> local.server().requests().contains("POST /v4/apply_promocode"));

        PromoCodeHandler.events.onPromoCode("stackcommerce_SPRING");
        idleUntil(() -> promoCodes().size() == 2 && redeemed("stackcommerce_SPRING"));
        assertTrue(promoCodes().get(0).contains("gifting_WINTER"));
        assertTrue(promoCodes().get(1).contains("stackcommerce_SPRING"));
        assertTrue(local.server().requests().contains("GET /android/pup"));

        // A code without one of the known prefixes is kept, unredeemed, and not sent.
        PromoCodeHandler.events.onPromoCode("SUMMER20");
        idleUntil(() -> "SUMMER20".equals(stored().value));
        assertFalse(stored().redeemed);
        assertEquals(2, promoCodes().size());
        interactor.stop();
    }

    private List<String> promoCodes() {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences(AuthorizedApi.TOKEN_PREFS, Context.MODE_PRIVATE)
                .getString(AuthorizedApi.TOKEN_KEY, null);
        return token == null ? List.of() : local.server().promoCodes(token);
    }

    private static WebPromoCode2 stored() {
        try {
            return MainLooperCoroutines.await((scope, c) -> new PromoCodeDispatcher().load(c));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static boolean redeemed(String code) {
        WebPromoCode2 promoCode = stored();
        return code.equals(promoCode.value) && promoCode.redeemed;
    }
}
