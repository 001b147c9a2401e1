/*
 * Checks that accepted consent is both stored locally and sent to the local server. The change and
 * the refresh run one after the other on the main-looper coroutine helper. Then the stored record,
 * the state the server saved for this device, and the job's reply are checked against each other.
 */
package app.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.api.GdprResponse;
import app.context.AppContextProvider;
import app.device.AppInstanceIds;
import com.google.gson.JsonObject;
import io.realm.Realm;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import verv.health.fitness.workout.weight.loss.repository.RealmConfig;

/** Consent given on the welcome step, then the GDPR update job, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class GdprConsentTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void consentGivenIsPostedAndStored() throws Exception {
        GdprRepository repository = new GdprRepository();

        // Each call is awaited before the next starts, so the refresh runs only after the consent
        // change has finished.
        MainLooperCoroutines.await((scope, continuation) -> repository.change(ConsentAcceptor.instance, continuation));
        GdprResponse reply = MainLooperCoroutines.await((scope, continuation) -> GdprUpdateJobKt.refresh(repository, continuation));

        ConsentRecord stored;
        try (Realm realm = Realm.getInstance(RealmConfig.stateConfig)) {
            // copyFromRealm detaches the record, so its getters still work after the try block has
            // closed the Realm.
            stored = realm.copyFromRealm(realm.where(ConsentRecord.class).findFirst());
        }
        assertEquals(Boolean.TRUE, stored.getAcceptedFlag());
        assertNotNull(stored.getConsentTimestamp());

        String deviceId = new AppInstanceIds().getOrCreateInstanceId();
        // The server keeps posted state per application id and device instance id, so this must be
        // the same instance id the app used.
        JsonObject posted = local.server().gdprState("verv.health.fitness.workout.weight.loss", deviceId);
        assertTrue(posted.get("GDPR_compliance").getAsBoolean());
        // One consent time must appear in three places: the store, the posted body, and the reply,
        // which carries it as a double.
        assertEquals((long) stored.getConsentTimestamp(), posted.get("timestamp").getAsLong());
        assertEquals(Boolean.TRUE, reply.getGdprCompliance());
        assertEquals(stored.getConsentTimestamp().doubleValue(), reply.getTimestamp(), 0.0);
        assertTrue(local.server().requests().contains("POST /v1/apps/common/data/gdpr/timestamp"));
    }
}
