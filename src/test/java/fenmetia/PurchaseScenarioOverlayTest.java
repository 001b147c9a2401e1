package fenmetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;
import static testing.RootViewHost.runUntil;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import app.context.AppContextProvider;
import app.history.AppHistoryRepository;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import subscription.SubscriptionRepository;
import testing.LocalServer;
import testing.ReturningUser;
import verv.health.fitness.workout.weight.loss.R;

/**
 * Sessions and the purchase-scenario overlay, from RootActivity as an unpaid user: the launch and
 * each return to the foreground count a session, kept over a relaunch; the first session shows no
 * overlay, the second (a relaunch) shows the app-launch paywall over the home, back dismisses it,
 * the next session shows it again; a premium user's next session shows none.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a new install's stores (no session counted by other tests' starts).
@Config(instrumentedPackages = "purchase.scenario")
public class PurchaseScenarioOverlayTest {

    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @After
    public void ownNothing() throws Exception {
        PlayStoreStandIn.clear();
        // The premium status this test stored stays in the process's stores: forget it.
        await((scope, c) -> SubscriptionRepository.Companion.getRemoteStore().clear(c));
        await((scope, c) -> SubscriptionRepository.Companion.getLocalDataSource().clear(c));
    }

    @Test
    public void sessionsCountedAndTheOverlayShownFromTheSecondUntilPremium() throws Exception {
        PlayStoreStandIn.clear();
        Activity first = user.start();
        runUntil(() -> handled(1));
        assertEquals(1, sessions());
        // The first session's scenario is the stored default, which names no spot: nothing shown.
        assertNull(first.findViewById(R.id.webview));

        // Relaunched: the second session, its scenario the app-launch paywall over the home.
        first.finish();
        user.app().pause().stop().destroy();
        Activity second = user.start();
        runUntil(() -> second.findViewById(R.id.webview) != null);
        assertEquals(2, sessions());
        assertTrue(shownPage(second).endsWith(".lproj/intro.html"));
        second.onBackPressed();
        runUntil(() -> second.findViewById(R.id.webview) == null);

        // Back in the foreground: the third session, the paywall shown again.
        user.app().pause().stop();
        user.app().restart().resume();
        runUntil(() -> second.findViewById(R.id.webview) != null);
        assertEquals(3, sessions());
        second.onBackPressed();
        runUntil(() -> second.findViewById(R.id.webview) == null);

        // A premium user's next session shows none.
        PlayStoreStandIn.own(BillingClient.ProductType.SUBS,
                new Purchase("{\"productId\":\"com.bramedor.pro_sub_1m\",\"purchaseToken\":\"token-1\"}", "signature"));
        await((scope, c) -> new SubscriptionRepository().updatePurchaseUserPortrait(c));
        user.app().pause().stop();
        user.app().restart().resume();
        runUntil(() -> sessions() == 4);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertFalse(handled(4));
        assertNull(second.findViewById(R.id.webview));
    }

    /** The session number the app keeps. */
    private static int sessions() {
        try {
            return await((scope, c) -> new AppHistoryRepository(new AppContextProvider()).getSessionNumber(c));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the purchase scenario was handled in the session. */
    private static boolean handled(int session) {
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents()) {
            Bundle params = event.params;
            if (event.name.equals("PURCHASE_SCENARIO") && "banner_triggered".equals(params.getString("state"))
                    && String.valueOf(session).equals(String.valueOf(params.get("session_number")))) {
                return true;
            }
        }
        return false;
    }

    private static String shownPage(Activity activity) {
        WebView webView = activity.findViewById(R.id.webview);
        return shadowOf(webView).getLastLoadedUrl();
    }
}
