package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import app.content.AssignValueAction;
import app.content.LocaleManager;
import app.content.WorkoutViewModel;
import app.context.AppContextProvider;
import app.history.AppHistory;
import app.loading.ComponentRegistry;
import app.history.AppHistoryRepository;
import app.network.NetworkStatusMonitor;
import realm.RealmDataSource;
import verv.health.fitness.workout.weight.loss.repository.RealmConfig;
import app.onboarding4.UserRealm;
import app.onboarding4.UserRepository;
import java.time.Duration;
import kotlin.Unit;
import onboarding3.OnboardingState;
import subscription.SubscriptionRepository;
import onboarding3.OnboardingStateRepository;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import testing.OnboardingAnswers;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.root.RootActivity;

/**
 * The settings as a returning user meets them: RootActivity opens the main tabs, the profile tab's
 * settings button opens the list, and its rows open their pages: units (a choice stored and shown
 * in the row), help centre, privacy policy, terms, code login, each closed by back; the language
 * list, where a choice is saved and the activity comes back in that language, the membership page
 * then in that language too.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state), as the other tests started from RootActivity have.
@Config(instrumentedPackages = "settings.rows")
public class SettingsRowsTest {
    @Rule
    public final LocalServer localServer = new LocalServer();

    /** A returning user's start, up to the settings list of the profile tab. */
    public static ActivityController<RootActivity> openSettings() throws Exception {
        AppStart.startProviders();
        freshInstall();
        OnboardingAnswers.give();
        MainLooperCoroutines.await((scope, c) -> OnboardingStateRepository.instance.change(state -> {
            state.setStep(OnboardingState.OnboardingStep.COMPLETED);
            return Unit.INSTANCE;
        }, c));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class, launch).setup();
        started = controller;
        settingsOf(controller.get());
        return controller;
    }

    private static ActivityController<RootActivity> started;

    /**
     * What a new install of a returning user's device holds: no membership, the device language
     * (English), no network yet, no code login. Tests of one JVM share these stores: each test
     * here starts and ends with it.
     */
    public static void freshInstall() throws Exception {
        SubscriptionRepository.Companion.getRemoteStore().value = null;
        MainLooperCoroutines.await((scope, c) -> SubscriptionRepository.Companion.getLocalDataSource().clear(c));
        new WorkoutViewModel(new AppContextProvider()).profileLazy.update(new AssignValueAction("en"));
        NetworkStatusMonitor.INSTANCE.notifyObservers(false);
        // No purchase scenario stored, no session counted yet (the start counts one).
        MainLooperCoroutines.await((scope, c) -> fenmetia.FenmeTiaRepositoryHolder.instance.delete(c));
        new AppHistoryRepository(new AppContextProvider()).clearCache();
        MainLooperCoroutines.await((scope, c) -> new RealmDataSource(() -> RealmConfig.workoutListConfig).deleteAll(AppHistory.class, c));
        UserRepository users = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> users.runWithRepository(user -> {
            ((UserRealm) user).z(false);
            return Unit.INSTANCE;
        }, c));
    }

    @After
    public void leaveAFreshInstall() throws Exception {
        closeAndReset();
    }

    /** The app closed (its screens let go of what they observe), then a fresh install's stores. */
    public static void closeAndReset() throws Exception {
        if (started != null) {
            // Loads in flight end first: a load left half-way holds the stores it locks.
            settle();
            started.pause().stop().destroy();
            started = null;
            settle();
        }
        // A new process has no loading screen registered (one left by the closed app is dropped).
        for (Object component : new java.util.ArrayList<Object>(ComponentRegistry.components)) {
            ComponentRegistry.unregister(component);
        }
        freshInstall();
    }

    /** From the main tabs: the profile tab, then its settings button; the list once it is filled. */
    public static void settingsOf(Activity activity) throws Exception {
        // The start waits up to 5 s for a deep link before it routes: the clock moves on if the
        // tabs are not there yet.
        for (int tries = 3; ; tries--) {
            try {
                RootViewHost.idleUntil(() -> activity.findViewById(R.id.layoutTabs) != null
                        && ((TabLayout) activity.findViewById(R.id.layoutTabs)).getTabCount() == 4);
                break;
            } catch (AssertionError slow) {
                if (tries == 1) {
                    throw slow;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            }
        }
        ((TabLayout) activity.findViewById(R.id.layoutTabs)).getTabAt(3).select();
        RootViewHost.idleUntil(() -> activity.findViewById(R.id.settings) != null);
        settle();
        activity.findViewById(R.id.settings).performClick();
        RootViewHost.idleUntil(() -> text(activity, "Membership type") != null && value(activity, "Units").length() > 0);
        settle();
    }

    /**
     * Lets the screen's loads in flight finish (a second), as a user looks before tapping: a load
     * begun before a tap that ends after it undoes what the tap opened (see README).
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The TextView of the window that reads the text, or null (lists laid out first). */
    public static TextView text(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return find(root, text);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row (the nearest clickable parent) of the text. */
    public static void click(Activity activity, String text) throws Exception {
        RootViewHost.idleUntil(() -> text(activity, text) != null);
        View row = text(activity, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings row's value (the description beside its title). */
    public static String value(Activity activity, String title) {
        TextView row = text(activity, title);
        return row == null ? "" : ((TextView) ((View) row.getParent()).findViewById(R.id.description)).getText().toString();
    }

    /** The toolbar of the page on top. */
    public static Toolbar page(Activity activity) {
        return find((ViewGroup) activity.findViewById(android.R.id.content));
    }

    private static Toolbar find(ViewGroup group) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child instanceof Toolbar && child.getVisibility() == View.VISIBLE) {
                return (Toolbar) child;
            }
            if (child instanceof ViewGroup && child.getVisibility() == View.VISIBLE) {
                Toolbar found = find((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The device's network comes up, as the app's default-network callback tells it (the monitor
     * registers that callback once a JVM, with the first test's host).
     */
    public static void networkUp(Activity activity) {
        NetworkStatusMonitor.INSTANCE.notifyObservers(true);
    }

    public static void back(Activity activity) throws Exception {
        activity.onBackPressed();
        RootViewHost.idleUntil(() -> "Settings".equals(String.valueOf(page(activity).getTitle())));
    }

    @Test
    public void rowsOpenTheirPagesAndALanguageChosenIsApplied() throws Exception {
        ActivityController<RootActivity> controller = openSettings();
        Activity activity = controller.get();
        assertEquals("English", value(activity, "Language"));
        assertEquals("Metric", value(activity, "Units"));
        assertEquals("Basic", value(activity, "Membership type"));

        // Units: both systems listed, the stored one ticked; Imperial chosen is stored and shown.
        click(activity, "Units");
        RootViewHost.idleUntil(() -> "Unit system".contentEquals(page(activity).getTitle()));
        assertNotNull(text(activity, "Metric"));
        click(activity, "Imperial");
        back(activity);
        RootViewHost.idleUntil(() -> "Imperial".equals(value(activity, "Units")));

        // Without a network the web pages do not open: the help centre row tells so. With one,
        // help centre, privacy policy and terms each show their page, and back closes it.
        click(activity, "Help center");
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet connection", shadowOf(alert).getTitle().toString());
        alert.dismiss();
        networkUp(activity);
        String[][] pages = {{"Help center", "https://company.example/help-center/mobile-app/"},
                {"Privacy policy", "https://fitness-app.example/privacy-policy/"},
                {"Terms of use", "https://fitness-app.example/terms-conditions/"}};
        for (String[] expected : pages) {
            click(activity, expected[0]);
            RootViewHost.idleUntil(() -> expected[0].contentEquals(page(activity).getTitle()));
            WebView web = ((View) page(activity).getParent()).findViewById(R.id.web);
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.startsWith(expected[1]));
            back(activity);
        }

        // Code login: its page opens, back returns to the list with the row still there.
        click(activity, "Log in with email");
        RootViewHost.idleUntil(() -> text(activity, "Done") != null);
        back(activity);
        assertNotNull(text(activity, "Log in with email"));

        // Language: the ten languages, English ticked; Español is saved and the activity comes
        // back in Spanish on the same page, Español ticked; back shows it in the settings row.
        click(activity, "Language");
        RootViewHost.idleUntil(() -> text(activity, "简体中文") != null);
        assertEquals(View.VISIBLE, selected(activity, "English"));
        assertEquals(View.GONE, selected(activity, "Español"));
        click(activity, "Español");
        assertEquals("es", LocaleManager.savedLanguage());
        RootViewHost.idleUntil(() -> controller.get() != activity);
        Activity recreated = controller.get();
        assertEquals("es", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        RootViewHost.idleUntil(() -> text(recreated, "简体中文") != null);
        assertEquals(View.VISIBLE, selected(recreated, "Español"));
        assertEquals(View.GONE, selected(recreated, "English"));
        back(recreated);
        RootViewHost.idleUntil(() -> "Español".equals(value(recreated, "Language")));

        // The profile's Upgrade (its membership page made ready before the change) shows the page
        // of the chosen language's folder.
        recreated.onBackPressed();
        settle();
        recreated.findViewById(R.id.btnStatusUpgrade).performClick();
        RootViewHost.idleUntil(() -> recreated.findViewById(R.id.webview) != null
                && shadowOf((WebView) recreated.findViewById(R.id.webview)).getLastLoadedUrl() != null);
        assertEquals("file:///android_asset/ads/es.lproj/intro.html",
                shadowOf((WebView) recreated.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private static int selected(Activity activity, String language) {
        return ((View) text(activity, language).getParent()).findViewById(R.id.selected).getVisibility();
    }
}
