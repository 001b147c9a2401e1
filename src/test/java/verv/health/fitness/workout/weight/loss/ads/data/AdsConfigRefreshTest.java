/*
 * Refreshes the ads config from the local server, then downloads the pages that config names, then
 * builds a second repository as a next start would and reads the stored config back. Each
 * suspending step goes through MainLooperCoroutines.await, since the app's coroutines run on the
 * main looper that this thread has to pump. The checks cover the stored tag, the page URL, the
 * first product, both requests the server saw, and the unpacked page in the cache.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.interactor.WebViewModelImpl;
import app.api.DeviceInfoProvider;
import app.context.AppContextProvider;
import app.device.AppInstanceIds;
import app.install.InstallMetadataRepository2;
import app.network.NetworkStatusMonitor;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import org.robolectric.RuntimeEnvironment;

/**
 * The ads config refreshed from the local server on app start, stored, and read at the next start;
 * the pages it names downloaded (app/root/AdsConfigUpdate runs both) and unpacked in the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsConfigRefreshTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void refreshedConfigIsStoredAndReadBack() throws Exception {
        // Besides running the providers, this points the REST clients at the rule's port.
        AppStart.startProviders();
        AdsRepository repository = newRepository();

        AdsConfig config = MainLooperCoroutines.await((scope, continuation) -> new AdsRepositoryRefreshContinuation(repository).run(continuation));
        // The page download needs the config returned above, so the two awaits must run in this
        // order.
        MainLooperCoroutines.await((scope, continuation) ->
                new HtmlRepositoryRefreshContinuation(scope, new HtmlCache(new AppContextProvider()), config).run(continuation));

        // A fresh repository can only know what the first one stored, so the reads below test
        // persistence rather than memory.
        AdsRepository nextStart = newRepository();
        AdsConfig stored = MainLooperCoroutines.await((scope, continuation) -> nextStart.local(continuation));
        assertEquals("local", stored.getTag());
        HtmlAction page = stored.getSequences().get("onboarding").getItems().get(0).getAction();
        // The expected URL is built from the server's own url, so it holds for whatever free port
        // this run picked.
        assertEquals(local.server().url() + "ads/onboarding.zip", page.getHtmlUrl());
        assertEquals("com.bramedor.pro_sub_1m", page.getProducts().get(0).getSku());
        // The server logs each request as method and path.
        assertTrue(local.server().requests().contains("GET /v1/config/ads/apps/com.example.app"));
        assertTrue(local.server().requests().contains("GET /ads/onboarding.zip"));
        File unpacked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ads/default/onboarding/offer.html");
        assertTrue(unpacked + " unpacked", unpacked.isFile());
    }

    /** Built as app/root/RootPresenter builds the shared ads repository (after the network monitor, on the main thread). */
    private static AdsRepository newRepository() {
        // Reading INSTANCE initialises the monitor before the repository is built, in the order
        // the doc comment gives.
        NetworkStatusMonitor networkStatusMonitor = NetworkStatusMonitor.INSTANCE;
        WebViewModelImpl params = new WebViewModelImpl(new DeviceInfoProvider(0), new InstallMetadataRepository2(), new AppInstanceIds());
        return new AdsRepository(params, new AppContextProvider());
    }
}
