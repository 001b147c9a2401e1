package verv.health.fitness.workout.weight.loss.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.api.AuthorizedApi;
import app.context.AppContextProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import login.LoginEvents;
import reminders.ReminderFactory;
import reminders.ReminderKind;
import reminders.RemindersRepository;
import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import testing.RootViewHost;

/**
 * The intents RootActivity handles: a link's promo code reaches PromoCodeHandler and is redeemed
 * against v4/apply_promocode, a link without a code redeems nothing; the paid web onboarding's
 * deep-link value is handed on, another is not; a tapped reminder's extra reaches the reminders
 * (one no longer stored is not logged).
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a fresh process, as after an install (no root router, launch or link left by other tests).
@Config(instrumentedPackages = "root.links")
public class RootLinksTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void linksAndReminderTapsAreHandled() throws Exception {
        AppStart.startProviders();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?promocode=gifting_WINTER"));
        ActivityController<RootActivity> app = Robolectric.buildActivity(RootActivity.class, link).setup();
        RootViewHost.runUntil(() -> promoCodes().size() == 1);
        assertTrue(promoCodes().get(0).contains("gifting_WINTER"));

        // A link without a code redeems nothing; of the deep-link values only the paid web
        // onboarding's is handed on (to the bus the start-up routing waits on).
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?utm_source=mail&deep_link_value=web-onboarding")));
        assertNull(LoginEvents.events.getValue());
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?deep_link_value=paid-web-onboarding")));
        assertEquals("paid-web-onboarding", LoginEvents.events.getValue());

        // A tapped reminder: one stored is logged as clicked, one no longer stored is not.
        RemindersRepository reminders = new RemindersRepository();
        long inTwoDays = System.currentTimeMillis() + 2 * 24 * 3600_000L;
        MainLooperCoroutines.await((scope, c) -> reminders.addReminder(
                new ReminderFactory(new AppContextProvider()).createReminder(2, inTwoDays, ReminderKind.UPDATED_UNOPENED), c));
        app.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("NotificationClickedReceiver.reminderId", 2));
        app.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("NotificationClickedReceiver.reminderId", 5));
        RootViewHost.runUntil(() -> clicks().size() == 1);
        // Time for a second click or code to arrive, were one handled.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(List.of("clicked update_not_opened"), clicks());
        assertEquals(1, promoCodes().size());
        assertEquals(1, local.server().requests().stream().filter("POST /v4/apply_promocode"::equals).count());
        app.get().finish();
    }

    private List<String> promoCodes() {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences(AuthorizedApi.TOKEN_PREFS, Context.MODE_PRIVATE)
                .getString(AuthorizedApi.TOKEN_KEY, null);
        return token == null ? List.of() : local.server().promoCodes(token);
    }

    private static List<String> clicks() {
        List<String> clicks = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents()) {
            if (event.name.equals("NOTIFICATION_LIFECYCLE") && "clicked".equals(event.params.getString("action"))) {
                clicks.add("clicked " + event.params.getString("campaign"));
            }
        }
        return clicks;
    }
}
