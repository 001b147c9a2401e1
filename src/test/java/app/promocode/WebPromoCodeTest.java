package app.promocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.ScreenHost.idleUntil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.api.AuthorizedApi;
import app.settings.SettingsRowsTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import promocode.PromoCodeHandler;
import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.root.RootActivity;

/**
 * Web promo codes from `?promocode=` deep links, handed to PromoCodeHandler as
 * RootActivity.handleIntent does, reach the promo-code interactor built as the RootPresenter
 * constructor builds it; the eligible ones are redeemed against v4/apply_promocode. A link's known
 * code makes the user a member, an unknown one is refused.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the membership the codes grant stays in the process's stores.
@Config(instrumentedPackages = "promo.code")
public class WebPromoCodeTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @After
    public void leaveAFreshInstall() throws Exception {
        SettingsRowsTest.closeAndReset();
    }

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

    /**
     * A returning user's settings: a link's unknown code is refused (kept unredeemed, it is sent
     * again once the network is back) and the membership stays Basic; a known code makes it Premium.
     */
    @Test
    public void aLinksKnownCodeMakesTheUserAMemberAnUnknownOneDoesNot() throws Exception {
        ActivityController<RootActivity> app = SettingsRowsTest.openSettings();
        Activity activity = app.get();
        assertEquals("Basic", SettingsRowsTest.value(activity, "Membership type"));
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?promocode=gifting_SUMMER")));
        RootViewHost.runUntil(() -> promoCodes().size() == 1);
        SettingsRowsTest.networkUp(activity);
        RootViewHost.runUntil(() -> promoCodes().size() == 2);
        assertEquals("Basic", SettingsRowsTest.value(activity, "Membership type"));

        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?promocode=gifting_WINTER")));
        RootViewHost.runUntil(() -> "Premium".equals(SettingsRowsTest.value(activity, "Membership type")));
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
