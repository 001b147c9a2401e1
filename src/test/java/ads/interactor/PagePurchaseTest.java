package ads.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.settings.SettingsRowsTest;

import com.android.billingclient.api.PlayStoreStandIn;

import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.BrowseCard;
import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * A purchase from the membership's page, as a returning user without the membership makes it: a
 * locked workout's Start opens the page, whose plan ("Monthly") opens Play's purchase flow for
 * that product. Cancelled (the store's answer unless a test buys), the page stays with the error
 * the page's skip type calls for, nothing is validated and the workout stays locked; bought
 * (PlayStoreStandIn.buyInNextFlow), the purchase goes to the purchase back end's validation, the
 * page closes, the settings read Premium and the workout opens in the player.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state): earlier tests leave the app's stores and players set.
@Config(instrumentedPackages = "page.purchase")
public class PagePurchaseTest {
    private static final String MONTHLY = "verv://make_purchase?productId=com.bramedor.pro_sub_1m";

    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    private Activity activity;
    private ViewGroup screens;

    @Before
    @After
    public void storeAnswersUnpaid() {
        PlayStoreStandIn.clear();
    }

    @Test
    public void aPlanCancelledLeavesTheWorkoutLockedABoughtOneOpensIt() throws Exception {
        activity = user.start();
        screens = BrowseCard.open(activity, "Fitness", "Strong core");
        openLockedWorkout();
        locked().findViewById(R.id.start).performClick();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) != null && shownPage() != null);
        finishLoading();
        tapLink("verv://continue");
        RootViewHost.runUntil(() -> shownPage().endsWith("/offer.html"));
        finishLoading();

        // Unpaid: the flow comes back cancelled; the page (skipOnPurchaseFinish) stays, with its
        // error for a purchase not finished, and nothing reaches the back end.
        tapLink(MONTHLY);
        RootViewHost.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alert_something_went_wrong_title),
                shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(screens.findViewById(R.id.webview));
        assertTrue(local.server().validatedPurchases().isEmpty());

        // Bought: the same tap validates the purchase of that plan, and the page closes.
        PlayStoreStandIn.buyInNextFlow("token-1");
        tapLink(MONTHLY);
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) == null);
        assertEquals(1, local.server().validatedPurchases().size());
        JSONObject validated = new JSONObject(local.server().validatedPurchases().get(0));
        assertEquals("token-1", validated.getString("purchase_token"));
        assertEquals("com.bramedor.pro_sub_1m", validated.getJSONArray("product_ids").getString(0));

        // The settings read Premium; the workout opens in the player.
        back(() -> RootViewHost.titled(screens, "Workout 2") != null && screens.findViewById(R.id.pretrainToolbar) == null);
        back(() -> RootViewHost.titled(screens, "Strong core") != null);
        back(() -> ReturningUser.tabs(activity).isShown());
        SettingsRowsTest.settingsOf(activity);
        assertEquals("Premium", SettingsRowsTest.value(activity, "Membership type"));
        activity.onBackPressed();
        screens = BrowseCard.open(activity, "Fitness", "Strong core");
        openLockedWorkout();
        locked().findViewById(R.id.start).performClick();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.trainingPlayer) != null);
        assertNull(screens.findViewById(R.id.webview));
    }

    /** The program's details, then its second workout (locked to a user without the membership). */
    private void openLockedWorkout() throws Exception {
        BrowseCard.tap(screens, "Strong core");
        BrowseCard.tap(screens, "Workout 2");
        RootViewHost.runUntil(() -> RootViewHost.hasText(screens, "Plank"));
    }

    private View locked() {
        return BrowseCard.screenOf(screens, screens.findViewById(R.id.pretrainToolbar));
    }

    private void back(BooleanSupplier shown) throws Exception {
        activity.onBackPressed();
        RootViewHost.runUntil(shown);
    }

    private String shownPage() {
        return shadowOf((WebView) screens.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** The web view ends loading the page it was given, as it reports it to its client. */
    private void finishLoading() {
        WebView webView = screens.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, shownPage(), null);
        client.onPageFinished(webView, shownPage());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A link of the page, tapped: the web view asks its client whether the app takes it. */
    private void tapLink(String link) {
        WebView webView = screens.findViewById(R.id.webview);
        Uri uri = Uri.parse(link);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
