package verv.health.fitness.workout.weight.loss.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import app.api.AuthorizedApi;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import messaging.CancelDelayHolder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.AppStart;
import testing.LocalServer;

/**
 * Push messages reach the app's FirebaseMessagingService as the SDK hands them over: a data message
 * saying the subscription was cancelled starts the cancellation timer, other messages do not; each
 * new push token is sent to the purchase back end's v4/device_token.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void cancellationPushStartsTheTimerAndNewTokensAreSent() throws Exception {
        AppStart.startProviders();
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        long before = System.currentTimeMillis();

        service.handleIntent(message("m1", "offer", "summer"));
        service.handleIntent(message("m2", "subscription_cancelled", "false"));
        idleUntil(() -> true);
        List<Long> timer = CancelDelayHolder.get().getTimer().getReplayCache();
        assertTrue(timer.isEmpty() || timer.get(0) < before);

        service.handleIntent(message("m3", "subscription_cancelled", "true"));
        idleUntil(() -> !CancelDelayHolder.get().getTimer().getReplayCache().isEmpty()
                && CancelDelayHolder.get().getTimer().getReplayCache().get(0) >= before);

        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-1"));
        idleUntil(() -> Collections.frequency(local.server().requests(), "POST /v4/device_token") == 1);
        assertEquals("push-token-1", local.server().deviceToken(session()));
        // Later the token changes again: the device's token at the back end is the new one.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-2"));
        idleUntil(() -> Collections.frequency(local.server().requests(), "POST /v4/device_token") == 2);
        assertEquals("push-token-2", local.server().deviceToken(session()));
    }

    /** The session token the app logged in with (kept in its prefs). */
    private static String session() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(AuthorizedApi.TOKEN_PREFS, Context.MODE_PRIVATE).getString(AuthorizedApi.TOKEN_KEY, null);
    }

    /** A data message as Firebase's receiver hands it to the service. */
    private static Intent message(String id, String key, String value) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", id).putExtra(key, value);
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        do {
            if (System.nanoTime() > end) {
                throw new AssertionError("not reached within 20 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        } while (!condition.getAsBoolean());
    }
}
