package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Map;

import app.content.free.ContentType;
import app.mvp.Attachable;
import app.remoteconfig.RemoteConfigInit;
import navigation.LazyFactory;
import testing.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rate-the-app after a finished practice, triggered as the feedback screen triggers it on its
 * dismissal (feedback3.FeedbackPresenter adds LazyFactory.create(type)): nothing while Remote Config
 * keeps REVIEW_POPUP_enabled off; once on, the rating step is stored and RTA_TRIGGER logged with
 * the practice's type; and a prompt that was shown and dismissed is not asked for again.
 */
@RunWith(RobolectricTestRunner.class)
public class RateTheAppTriggerTest {

    @Test
    public void thePromptIsAskedForOnceAndOnlyWhenRemoteConfigAllowsIt() throws Exception {
        AppStart.startProviders();
        Context app = RuntimeEnvironment.getApplication();
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(app);

        RemoteConfigInit.get().remoteConfig.setDefaultsAsync(Map.of("REVIEW_POPUP_enabled", false));
        finishPractice(ContentType.YOGA);
        assertNull(stored().step);
        assertFalse(app.getSharedPreferences("app.rta", Context.MODE_PRIVATE).getBoolean("is_shown", false));

        RemoteConfigInit.get().remoteConfig.setDefaultsAsync(Map.of("REVIEW_POPUP_enabled", true));
        int before = firebase.loggedEvents().size();
        finishPractice(ContentType.MEDITATION);
        RtaState shown = stored();
        for (int i = 0; i < 400 && shown.step == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            shown = stored();
        }
        assertEquals(RtaStep.RATE, shown.step);
        assertNotNull(shown.lastShownTime);
        assertTrue(app.getSharedPreferences("app.rta", Context.MODE_PRIVATE).getBoolean("is_shown", false));
        List<FirebaseAnalytics.LoggedEvent> events = firebase.loggedEvents();
        Bundle trigger = null;
        for (FirebaseAnalytics.LoggedEvent event : events.subList(before, events.size())) {
            if (event.name.equals("RTA_TRIGGER")) {
                trigger = event.params;
            }
        }
        assertEquals("meditation", trigger.getString("current_trigger"));

        // The user dismisses the prompt (the rating screen clears the step); the next finished
        // practice does not bring it back.
        RtaState dismissed = new RtaState(null, shown.lastShownTime, shown.triggerCounter, shown.directedToStore);
        await((s, c) -> new RtaRepository().setState(dismissed, c));
        finishPractice(ContentType.FITNESS);
        assertNull(stored().step);
    }

    private static void finishPractice(ContentType type) throws Exception {
        Attachable trigger = LazyFactory.create(type);
        trigger.attach();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static RtaState stored() throws Exception {
        return await((s, c) -> new RtaRepository().getState(c));
    }
}
