package verv.health.fitness.workout.weight.loss.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.api.AuthorizedApi;
import app.context.AppContextProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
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

import login.CodeLoginTest;
import login.LoginEvents;
import onboarding3.OnboardingState;
import onboarding3.OnboardingStateRepository;
import reminders.ReminderFactory;
import reminders.ReminderKind;
import reminders.RemindersRepository;
import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import testing.ReturningUser;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;

/**
 * The intents RootActivity handles: the first launch from the paid web onboarding's deep link
 * opens the code login, where a wrong code shows its error and the web account's code completes
 * the onboarding and opens the main tabs; a link's promo code reaches PromoCodeHandler and is redeemed against
 * v4/apply_promocode, a link without a code redeems nothing; another deep-link value is not
 * handed on; a tapped reminder's extra reaches the reminders
 * (one no longer stored is not logged).
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a fresh process, as after an install (no root router, launch or link left by other tests).
// The start's two clock reads (the process's start in its initializer, the first launch's "within 5 s
// of it" in RootInteractor) read the device's clock, which Robolectric keeps for the classes it
// instruments: on a loaded machine the first activity takes longer than 5 s of real time to come up.
@Config(instrumentedPackages = {"app.root.RootInteractor", "verv.health.fitness.workout.weight.loss.VervAppInitializer"})
public class RootLinksTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void linksAndReminderTapsAreHandled() throws Exception {
        AppStart.startProviders();
        // Installed from the link of a web purchase: the first launch waits for a deep link (up to
        // 5 s of the main looper's clock) and, given the paid web onboarding's, opens the code
        // login instead of the onboarding, with no way back to it.
        Intent paid = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?deep_link_value=paid-web-onboarding"));
        ActivityController<RootActivity> app = Robolectric.buildActivity(RootActivity.class, paid).setup();
        Activity activity = app.get();
        RootViewHost.runUntil(() -> activity.findViewById(R.id.codeInput) != null);
        assertNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        View content = activity.findViewById(android.R.id.content);
        assertNotNull(activity.findViewById(R.id.codeInput));
        assertFalse(RootViewHost.hasText(content, "Continue"));
        assertNull(activity.findViewById(R.id.layoutTabs));

        // A wrong code: the error; the web account's code: linked, the main tabs, the onboarding complete.
        local.server().addWebAccount("web@mail.example", "274816");
        CodeLoginTest.enter(activity, "web@mail.example", "111111");
        activity.findViewById(R.id.done).performClick();
        RootViewHost.runUntil(() -> CodeLoginTest.error(activity).length() > 0);
        assertEquals("The e-mail or the code is incorrect. Check them or contact support.", CodeLoginTest.error(activity));
        CodeLoginTest.enter(activity, "web@mail.example", "274816");
        activity.findViewById(R.id.done).performClick();
        RootViewHost.runUntil(() -> ReturningUser.tabs(activity) != null);
        assertNull(activity.findViewById(R.id.codeInput));
        assertEquals(OnboardingState.OnboardingStep.COMPLETED,
                MainLooperCoroutines.<OnboardingState>await((scope, c) -> OnboardingStateRepository.instance.get(c)).getStep());

        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?promocode=gifting_WINTER")));
        RootViewHost.runUntil(() -> promoCodes().size() == 1);
        assertTrue(promoCodes().get(0).contains("gifting_WINTER"));

        // A link without a code redeems nothing; of the deep-link values only the paid web
        // onboarding's is handed on (to the bus the start-up routing waits on).
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?utm_source=mail&deep_link_value=web-onboarding")));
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
