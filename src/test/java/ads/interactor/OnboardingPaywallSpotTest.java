package ads.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdPlacements;
import android.net.Uri;
import android.os.Looper;
import app.api.DeviceInfoProvider;
import app.context.AppContextProvider;
import app.device.AppInstanceIds;
import app.install.InstallMetadataRepository2;
import app.network.NetworkStatusMonitor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import verv.health.fitness.workout.weight.loss.ads.data.AdsConfig;
import verv.health.fitness.workout.weight.loss.ads.data.AdsRepository;
import verv.health.fitness.workout.weight.loss.ads.data.AdsRepositoryRefreshContinuation;
import verv.health.fitness.workout.weight.loss.ads.data.HtmlCache;
import verv.health.fitness.workout.weight.loss.ads.data.HtmlRepositoryRefreshContinuation;
import static testing.MainLooperCoroutines.until;

/**
 * The onboarding's paywall spot (Spot.ONBOARDING and ONBOARDING_TEST), built exactly as
 * onboarding3/OnboardingPresenter.showPlacement builds it: an EmptyWebpagePresenter over the
 * onboarding's fragment (which it never reads; the onboarding router, out of the build, is the
 * listener) bound by AdPlacements.load, added as a child, and released on the paywall step
 * (OnboardingPresenter.releasePlacement). The onboarding spot shows the server's page that the
 * start downloaded (app/root/AdsConfigUpdate) and unpacked in the cache; the test spot, which the
 * server's config lacks, the app's own pages. The page's links reach it as the web view client
 * hands them on; past the last page the onboarding moves on, back before the first it goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingPaywallSpotTest {
    private static final String INTRO = "intro.html";

    @Rule
    public final LocalServer local = new LocalServer();

    private final boolean[] movedOn = {false};
    private final boolean[] wentBack = {false};

    @Test
    public void bothOnboardingSpotsLeadThroughTheirPages() throws Exception {
        AppStart.startProviders();
        BaseWebpagePresenter.WebpageListener onboarding = new BaseWebpagePresenter.WebpageListener() {
            public void onPresenterReleased() { wentBack[0] = true; }
            public void onPresenterClosed() { movedOn[0] = true; }
        };

        // The start's refresh: the ads config, then the pages it names, downloaded (the network
        // monitor first, on the main thread, as RootPresenter has it).
        NetworkStatusMonitor.INSTANCE.getClass();
        AdsRepository ads = new AdsRepository(new WebViewModelImpl(new DeviceInfoProvider(0), new InstallMetadataRepository2(),
                new AppInstanceIds()), new AppContextProvider());
        AdsConfig config = MainLooperCoroutines.await((scope, c) -> new AdsRepositoryRefreshContinuation(ads).run(c));
        MainLooperCoroutines.await((scope, c) -> new HtmlRepositoryRefreshContinuation(scope, new HtmlCache(new AppContextProvider()), config).run(c));

        EmptyWebpagePresenter onboardingSpot = showPlacement("onboarding", onboarding);
        onboardingSpot.loadScripts();
        until(() -> isDownloaded(queuedPage(onboardingSpot)));
        onboardingSpot.onLoadSuccess(queuedPage(onboardingSpot));
        onboardingSpot.onExternalUrl(Uri.parse("verv://continue"));
        until(() -> movedOn[0]);
        assertFalse(wentBack[0]);
        onboardingSpot.detach();

        EmptyWebpagePresenter testSpot = showPlacement("onb_preland_test", onboarding);
        testSpot.loadScripts();
        until(() -> isPage(queuedPage(testSpot), INTRO));
        testSpot.onLoadSuccess(queuedPage(testSpot));
        assertTrue(testSpot.onBackPressed());
        until(() -> wentBack[0]);
        assertEquals("Advertising: Placement - onb_preland_test", testSpot.screenName());
    }

    private static EmptyWebpagePresenter showPlacement(String spotId, BaseWebpagePresenter.WebpageListener listener) {
        EmptyWebpagePresenter emptyWebpagePresenter = new EmptyWebpagePresenter(null, listener);
        AdPlacements.load(spotId, false, emptyWebpagePresenter);
        emptyWebpagePresenter.attach();
        return emptyWebpagePresenter;
    }

    /** The server's page, unpacked from its zip into the app's cache (of this run's app or an earlier one's). */
    private static boolean isDownloaded(String url) {
        return url != null && url.startsWith("file:///") && url.endsWith("/cache/ads/default/onboarding/offer.html");
    }

    /** The embedded page of that name, in the folder of the app's language. */
    private static boolean isPage(String url, String page) {
        return url != null && url.startsWith("file:///android_asset/ads/") && url.endsWith(".lproj/" + page);
    }

    /** The page the placement's web view is to load (the placement hosts none itself). */
    private static String queuedPage(EmptyWebpagePresenter spot) {
        Object load = spot.requirePresenter().bindingActions.get("WEBPAGE_LOAD");
        return load instanceof LoadUrlAction ? ((LoadUrlAction) load).url : null;
    }

}
