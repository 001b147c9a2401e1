/*
 * Logs one event through AnalyticsLogger to every AnalyticsDestination and then checks each
 * destination for it. The Firebase, Amplitude and AppsFlyer clients are read directly for their
 * last recorded event. The in-house upload is polled for on the local server rather than read
 * once. Finally the upload's session id and the Realm LoggerInfo token are checked.
 */
package analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.device.AppInstanceIds;
import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.realm.Realm;
import java.util.List;
import kotlin.Pair;
import model.LoggerInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.AppStart;
import testing.LocalServer;

/** An event logged through AnalyticsLogger reaches every destination; the in-house one uploads it with the app instance id. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsFanOutTest {
    /**
     * The rule's server records the uploaded event lines that the polling loop below reads through
     * local.server().uploadedEvents().
     */
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void eventReachesEveryLoggerAndIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProviders();
        // The build holds no Amplitude key (see config.InitOptions): the test gives one.
        Amplitude.getInstance().initialize(app, "amplitude-key");

        // Passing AnalyticsDestination.values() sends the event to every destination, so each
        // client checked below must have it; the Pair becomes the "tab" parameter.
        AnalyticsLogger.logEvent("TAP_ON_TAB", AnalyticsDestination.values(), new Pair<>("tab", "home"));

        List<FirebaseAnalytics.LoggedEvent> firebase = FirebaseAnalytics.getInstance(app).loggedEvents();
        // Only the last entry of each client's list is checked; earlier entries in the list are
        // not looked at.
        assertEquals("TAP_ON_TAB", firebase.get(firebase.size() - 1).name);
        assertEquals("home", firebase.get(firebase.size() - 1).params.getString("tab"));
        List<AmplitudeClient.LoggedEvent> amplitude = Amplitude.getInstance().loggedEvents();
        assertEquals("TAP_ON_TAB", amplitude.get(amplitude.size() - 1).eventType);
        assertEquals("home", amplitude.get(amplitude.size() - 1).eventProperties.getString("tab"));
        List<AppsFlyerLib.LoggedEvent> appsFlyer = AppsFlyerLib.getInstance().loggedEvents();
        assertEquals("TAP_ON_TAB", appsFlyer.get(appsFlyer.size() - 1).name);

        String uploaded = null;
        // Polls at most 100 times with a 100 ms sleep between tries, so about 10 seconds at most,
        // and stops as soon as a line naming the event is found.
        for (int i = 0; i < 100 && uploaded == null; i++) {
            for (String line : local.server().uploadedEvents()) {
                if (line.contains("TAP_ON_TAB")) {
                    uploaded = line;
                }
            }
            if (uploaded == null) {
                Thread.sleep(100);
            }
        }
        // If no line matched within the tries, the test fails here with this message.
        assertNotNull("the in-house logger uploaded the event", uploaded);
        // A plain substring check on the uploaded JSON, so it expects "tab":"home" written with no
        // spaces.
        assertTrue(uploaded.contains("\"tab\":\"home\""));
        // The upload carries the app instance id as its session id.
        assertTrue(uploaded.contains("\"sessionId\":\"" + new AppInstanceIds().getOrCreateInstanceId() + "\""));
        // Try-with-resources closes the Realm instance. Realm's findFirst returns null when there
        // is no LoggerInfo row, so a missing row fails with an exception rather than this
        // assertion.
        try (Realm realm = Realm.getInstance(com.bramedor.analytics.db.RealmConfig.configuration)) {
            assertNotNull(realm.where(LoggerInfo.class).findFirst().getToken());
        }
    }
}
