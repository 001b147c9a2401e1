package fenmetia;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.context.AppContextProvider;
import app.history.AppHistoryRepository;
import app.loading.ComponentRegistry;
import app.mvp.AppViewAccessor;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.LocalServer;
import static testing.MainLooperCoroutines.until;
import testing.MainLooperCoroutines;
import testing.ScreenRoot;
import verv.health.fitness.workout.weight.loss.R;

/**
 * The purchase-scenario overlay of the home screen: from the second session on, the app-launch
 * paywall is attached and shown once the home's loading ends; back dismisses it; a premium user's
 * next session attaches none.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScenarioOverlayTest {

    @Rule
    public final LocalServer local = new LocalServer();

    private FrameLayout root;

    @Before
    public void openApp() throws Exception {
        AppStart.startProviders();
        root = ScreenRoot.open();
        // The user owns nothing: the status, refreshed from the purchase back end, is not premium.
        PlayStoreStandIn.clear();
        MainLooperCoroutines.await((scope, c) -> new SubscriptionRepository().updatePurchaseUserPortrait(c));
    }

    @After
    public void ownNothing() throws Exception {
        PlayStoreStandIn.clear();
        // The premium status this test stored stays in the process's stores: forget it, so the
        // tests after this one start unpaid.
        MainLooperCoroutines.await((scope, c) -> SubscriptionRepository.Companion.getRemoteStore().clear(c));
        MainLooperCoroutines.await((scope, c) -> SubscriptionRepository.Companion.getLocalDataSource().clear(c));
    }

    @Test
    public void shownFromTheSecondSessionUntilPremium() throws Exception {
        newSession();
        FenmeTiaRepository firstStart = openHome();
        // The first session's scenario is the stored default, which names no spot: nothing to show.
        until(() -> firstStart.webpagePresenter != null);
        homeLoaded();
        assertNull(root.findViewById(R.id.webview));
        firstStart.detach();

        newSession();
        FenmeTiaRepository secondStart = openHome();
        until(() -> secondStart.webpagePresenter != null);
        homeLoaded();
        until(() -> root.findViewById(R.id.webview) != null);
        assertTrue(shownPage().endsWith(".lproj/intro.html"));
        assertTrue(firebaseEvents().contains("PURCHASE_SCENARIO"));

        assertTrue(secondStart.onBackPressed());
        until(() -> root.findViewById(R.id.webview) == null);

        PlayStoreStandIn.own(BillingClient.ProductType.SUBS,
                new Purchase("{\"productId\":\"com.bramedor.pro_sub_1m\",\"purchaseToken\":\"token-1\"}", "signature"));
        MainLooperCoroutines.await((scope, c) -> new SubscriptionRepository().updatePurchaseUserPortrait(c));
        Object dismissed = secondStart.webpagePresenter;
        newSession();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A premium user's new session attaches no new placement.
        assertSame(dismissed, secondStart.webpagePresenter);
        assertNull(root.findViewById(R.id.webview));
        // Left attached, it would show its page in a later test's session (it observes them all).
        secondStart.detach();
    }

    /**
     * Built exactly as app/codec2/LongToIntConverter.createFenmeTiaPresenter builds it (mode 25,
     * which RootPresenter.openHome adds; that class is out of the build), then attached.
     */
    private static FenmeTiaRepository openHome() {
        FenmeTiaRepository fenmeTiaPresenter = new FenmeTiaRepository();
        FenmeTiaLogger fenmeTiaLogger = new FenmeTiaLogger();
        AppContextProvider appContextProvider = new AppContextProvider();
        FenmeTiaInteractor interactor = new FenmeTiaInteractor(
                fenmeTiaPresenter,
                fenmeTiaLogger,
                new AppHistoryRepository(appContextProvider),
                new SubscriptionRepository(),
                new FenmeTiaRepositoryHolder()
        );
        FloatingViewBinder floatingView = new FloatingViewBinder(AppViewAccessor.INSTANCE);
        fenmeTiaPresenter.bind(interactor, floatingView);
        fenmeTiaPresenter.attach();
        shadowOf(Looper.getMainLooper()).idle();
        return fenmeTiaPresenter;
    }

    /** A new session, as the app counts one when it comes to the foreground. */
    private static void newSession() throws Exception {
        MainLooperCoroutines.await((scope, c) ->
                new AppHistoryRepository(new AppContextProvider()).increaseSessionNumber(c));
    }

    /** The home's content loads and ends loading, as a loading interactor registers itself. */
    private static void homeLoaded() {
        Object homeLoading = new Object();
        ComponentRegistry.register(homeLoading);
        ComponentRegistry.unregister(homeLoading);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shownPage() {
        WebView webView = root.findViewById(R.id.webview);
        return shadowOf(webView).getLastLoadedUrl();
    }

    private static List<String> firebaseEvents() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents()) {
            names.add(event.name);
        }
        return names;
    }

}
