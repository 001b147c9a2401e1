package app.model2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.content.ContentStringResolver;
import app.content.free.AvailabilityState;
import app.mvp.AppViewAccessor;
import app.onboarding4.Focus;
import app.onboarding4.Gender;
import app.onboarding4.Goal;
import app.onboarding4.Motivation;
import app.onboarding4.MuscleGroup;
import app.onboarding4.UserRepository;
import app.onboarding4.WorkoutPreference;
import app.units.UnitSystem;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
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
 * The paywall placement of a locked program's details screen (its router FitnessDetailsPresenter is
 * a PlacementPresenter): its pages come from the embedded ads config (the local server's config
 * has no sequence for the locked spots), and a page's links reach the app as the web view client
 * hands them on.
 */
@RunWith(RobolectricTestRunner.class)
public class LockedProgramPlacementTest {
    private static final String INTRO = "intro.html";
    private static final String OFFER = "offer.html";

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

    /** An unpaid user is shown the spot's page (two spots); a paid one has it detached. */
    @Test
    public void unpaidUserSeesThePagePaidUserNot() throws Exception {
        FitnessDetailsPresenter fitness = openDetails("locked_Fitness");
        tapLockedWorkout(fitness);
        assertTrue(shows(INTRO));
        fitness.detach();
        assertNull(root.findViewById(R.id.webview));

        FitnessDetailsPresenter yoga = openDetails("locked_Yoga");
        tapLockedWorkout(yoga);
        assertTrue(shows(INTRO));

        buySubscription();
        MainLooperCoroutines.await((scope, c) -> new SubscriptionRepository().updatePurchaseUserPortrait(c));

        until(() -> yoga.webpagePresenter == null);
        assertNull(root.findViewById(R.id.webview));
    }

    /**
     * A loaded page gets the user's data and is logged as shown; continue leads to the next
     * spot, back to the one before, back past the first closes the page; past the last spot the
     * page closes for the native paywall; a page that fails to load is replaced by the first page.
     */
    @Test
    public void pageLinksMoveThroughTheSpots() throws Exception {
        fillProfile();
        FitnessDetailsPresenter router = openDetails("locked_Fitness");
        tapLockedWorkout(router);
        finishLoading(true);
        // The page's scripts ran (the user's data is ready), the last one hands it its video.
        until(() -> shownPage().startsWith("javascript: verv.sendEmbeddedMedia"));
        assertTrue(shownPage().contains("file:///android_asset/ads/video/plan.mp4"));
        assertTrue(firebaseEvents().contains("INTER_SHOWN"));
        assertTrue(firebaseEvents().contains("premium_screen_shown"));

        tapLink("verv://continue");
        until(() -> shows(OFFER));
        assertTrue(firebaseEvents().contains("tap_getPlan"));

        tapLink("verv://close_ad?back=true");
        until(() -> shows(INTRO));

        assertTrue(router.onBackPressed());
        assertNull(root.findViewById(R.id.webview));

        tapLockedWorkout(router);
        finishLoading(true);
        tapLink("verv://continue");
        until(() -> shows(OFFER));
        finishLoading(false);
        until(() -> shows(INTRO));

        finishLoading(true);
        tapLink("verv://continue");
        until(() -> shows(OFFER));
        finishLoading(true);
        tapLink("verv://close_ad");
        until(() -> root.findViewById(R.id.webview) == null);
        assertTrue(firebaseEvents().contains("premium_screen_action"));
    }

    /**
     * The details screen as the practice factories build it: the router, its delegate over the
     * app's view accessor, and the view model of the program's spot (the details loader, which the
     * practice's model provider gives, loads nothing here).
     */
    private FitnessDetailsPresenter openDetails(String spotId) throws Exception {
        FitnessDetailsPresenter router = new FitnessDetailsPresenter(null, null);
        FitnessDetailsDelegate delegate = new FitnessDetailsDelegate(router, AppViewAccessor.instance);
        ProgramLockPolicy loader = new ProgramLockPolicy(new ContentStringResolver(), index -> null) {
            @Override
            public Object load(Continuation continuation) {
                return null;
            }
        };
        ProgramViewModel viewModel = new ProgramViewModel(spotId, router, loader, null, new SubscriptionRepository());
        router.bind(viewModel, delegate);
        router.attach();
        until(() -> router.webpagePresenter != null);
        return router;
    }

    private void tapLockedWorkout(FitnessDetailsPresenter router) throws Exception {
        router.onExerciseSelected(new Exercise(1, "Day 2", ExerciseStatus.FUTURE, "10 min", "", true,
                AvailabilityState.LOCKED));
        until(() -> root.findViewById(R.id.webview) != null && shownPage() != null);
    }

    private WebView webView() {
        WebView webView = root.findViewById(R.id.webview);
        assertNotNull(webView);
        return webView;
    }

    /** The embedded page of that name (in the folder of the app's language) is the one loaded. */
    private boolean shows(String page) {
        String url = shownPage();
        return url != null && url.startsWith("file:///android_asset/ads/") && url.endsWith(".lproj/" + page);
    }

    private String shownPage() {
        return shadowOf(webView()).getLastLoadedUrl();
    }

    private void finishLoading(boolean success) {
        finishLoading(webView(), success);
    }

    /** The web view ends loading the page it was given, as it reports it to its client. */
    public static void finishLoading(WebView webView, boolean success) {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String url = shadowOf(webView).getLastLoadedUrl();
        client.onPageStarted(webView, url, null);
        if (!success) {
            client.onReceivedError(webView, -2, "net::ERR_FAILED", url);
        }
        client.onPageFinished(webView, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapLink(String link) {
        tapLink(webView(), link);
    }

    /** A link of the page, tapped: the web view asks its client whether the app takes it. */
    public static void tapLink(WebView webView, String link) {
        Uri uri = Uri.parse(link);
        boolean taken = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        });
        assertTrue(taken);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void buySubscription() throws Exception {
        PlayStoreStandIn.own(BillingClient.ProductType.SUBS,
                new Purchase("{\"productId\":\"com.bramedor.pro_sub_12m\",\"purchaseToken\":\"token-1\"}", "signature"));
    }

    private static void fillProfile() throws Exception {
        MainLooperCoroutines.await((scope, c) -> new UserRepository().runWithRepository(user -> {
            user.setCreatedAt(631152000000L);
            user.setGender(Gender.FEMALE);
            user.setHeight(168f);
            user.setWeight(72f);
            user.setTargetWeight(64f);
            user.setMeasurementSystem(UnitSystem.METRIC);
            user.getSpeedUnit().addIfAbsent(Goal.LOSE_WEIGHT);
            user.getWeightUnit().addIfAbsent(Focus.DIET);
            user.getDistanceUnit().addIfAbsent(WorkoutPreference.FITNESS);
            user.getEnergyUnit().addIfAbsent(MuscleGroup.ARMS);
            user.getTemperatureUnit().addIfAbsent(Motivation.MUSIC);
            return Unit.INSTANCE;
        }, c));
    }

    private static List<String> firebaseEvents() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents()) {
            names.add(event.name);
        }
        return names;
    }

}
