package app.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.api.BaseUrls;
import app.api.GdprResponse;
import app.context.AppContextProvider;
import app.device.AppInstanceIds;
import com.google.gson.JsonObject;
import io.realm.Realm;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ReplacementServer;
import testing.MainLooperCoroutines;
import verv.health.fitness.workout.weight.loss.repository.RealmConfig;

/** Consent given on the welcome step, then the GDPR update job, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class GdprConsentTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        AppContextProvider.setContext(RuntimeEnvironment.getApplication());
        server = ReplacementServer.start(0);
        System.setProperty(BaseUrls.PROPERTY, server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(BaseUrls.PROPERTY);
        server.stop();
    }

    @Test
    public void consentGivenIsPostedAndStored() throws Exception {
        GdprRepository repository = new GdprRepository();

        MainLooperCoroutines.await((scope, continuation) -> repository.change(ConsentAcceptor.instance, continuation));
        GdprResponse reply = MainLooperCoroutines.await((scope, continuation) -> GdprUpdateJobKt.refresh(repository, continuation));

        ConsentRecord stored;
        try (Realm realm = Realm.getInstance(RealmConfig.stateConfig)) {
            stored = realm.copyFromRealm(realm.where(ConsentRecord.class).findFirst());
        }
        assertEquals(Boolean.TRUE, stored.getAcceptedFlag());
        assertNotNull(stored.getConsentTimestamp());

        String deviceId = new AppInstanceIds().getOrCreateInstanceId();
        JsonObject posted = server.gdprState("verv.health.fitness.workout.weight.loss", deviceId);
        assertTrue(posted.get("GDPR_compliance").getAsBoolean());
        assertEquals((long) stored.getConsentTimestamp(), posted.get("timestamp").getAsLong());
        assertEquals(Boolean.TRUE, reply.getGdprCompliance());
        assertEquals(stored.getConsentTimestamp().doubleValue(), reply.getTimestamp(), 0.0);
        assertTrue(server.requests().contains("POST /v1/apps/common/data/gdpr/timestamp"));
    }
}
