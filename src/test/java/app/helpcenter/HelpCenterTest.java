/*
 * Hosts the help centre in a plain activity and drives its WebView by hand. The tests call the
 * fragment's WebViewClient, JavaScript bridge and chrome client directly. They then read view
 * visibility, Firebase's logged events and the activity started for a result. Each test goes
 * through open(), which starts the app providers, resets the static close counter and idles the
 * main looper. HostActivity publishes its fragment through a static field so the picker test can
 * reach it.
 */
package app.helpcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import app.content.ContentStringResolver;
import app.helpcenter2.PrivacyRequestMapper;
import app.mvp.AppViewAccessor;
import app.ui.WebPageClient;
import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.ScreenHost;
import verv.health.fitness.workout.weight.loss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The help centre as the user meets it from the settings: its page loads in the WebView (loading,
 * then the page, or the error with its close button), the page's messages become HELP_CENTER_*
 * events, and a file field of the page opens the document picker.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    /**
     * Counts calls of the close callback handed to the router. It is static because Robolectric
     * builds HostActivity itself, so the count cannot be passed in. open() resets it for each
     * test.
     */
    static int closed;
    /**
     * The fragment built by the most recent HostActivity, kept so a test can reach its
     * permissionResultHandler.
     */
    static WebViewFragment view;

    /** Hosts the help centre as RootActivity hosts screens, built as SettingsPresenter (case 2) builds it. */
    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // The lambda is the router's close action; counting its calls lets the error button's
            // click be checked.
            HelpCenterRouter helpCenterRouter = new HelpCenterRouter(() -> closed++, new HelpCenterEvents());
            view = new WebViewFragment(helpCenterRouter, AppViewAccessor.instance);
            helpCenterRouter.bind(new HelpCenterScreen(new PrivacyRequestMapper(new SubscriptionRepository()), new ContentStringResolver(), helpCenterRouter), view);
            ScreenHost.host(this, helpCenterRouter);
        }
    }

    private static Activity open() throws Exception {
        AppStart.startProviders();
        // Reset on every open, since the static counter outlives each activity and each test.
        closed = 0;
        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Runs the work posted during setup, so the first load has been requested before any test
        // reads the WebView.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void thePageLoadsAndAFailedLoadOffersToClose() throws Exception {
        Activity activity = open();
        ViewGroup root = activity.findViewById(android.R.id.content);
        WebView web = root.findViewById(R.id.web);
        View progress = root.findViewById(R.id.progress);
        View error = root.findViewById(R.id.error);

        // The URL is also passed as the assertion message, so a failure shows what was actually
        // loaded.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://company.example/help-center/mobile-app/?mobile&app="));
        assertEquals("Help center", ((Toolbar) root.findViewById(R.id.toolbar)).getTitle().toString());
        // Until the client reports the page finished, the progress view shows and the WebView
        // stays hidden.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // Robolectric's WebView loads nothing, so the test plays the page's lifecycle by calling
        // the fragment's client itself.
        WebPageClient client = (WebPageClient) shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        client.onPageFinished(web, url);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, error.getVisibility());

        // The next page fails: the error shows, and its button closes the help centre.
        client.onPageStarted(web, url, null);
        // The error arrives between start and finish, as in a real failed load. After the finish,
        // the error view shows in place of the page.
        client.onReceivedError(web, -2, "net::ERR_INTERNET_DISCONNECTED", url);
        client.onPageFinished(web, url);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        // Showing the error alone must not close the help centre; only the button does.
        assertEquals(0, closed);
        ((TextView) root.findViewById(R.id.errorButton)).performClick();
        assertEquals(1, closed);
    }

    @Test
    public void pageMessagesBecomeHelpCentreEvents() throws Exception {
        Activity activity = open();
        WebView web = activity.findViewById(R.id.web);
        // The fragment registers its bridge under this name; the page's scripts would call
        // postMessage on it.
        WebViewFragment.JsBridge bridge = (WebViewFragment.JsBridge) shadowOf(web).getJavascriptInterface("androidEvents");
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // Events logged earlier in the same process are skipped by taking only those after this
        // count.
        int before = firebase.loggedEvents().size();

        // Four messages go in. The unknown page_scrolled event and the text that is not JSON log
        // nothing, and the two known events come out as HELP_CENTER_ARTICLE and
        // HELP_CENTER_QUESTION, in the order sent.
        bridge.postMessage("{\"event\":\"open_article\",\"data\":{\"article_id\":\"360001\"}}");
        bridge.postMessage("{\"event\":\"page_scrolled\",\"data\":{}}");
        bridge.postMessage("not json");
        bridge.postMessage("{\"event\":\"search_request\",\"data\":{\"query\":\"refund\"}}");

        List<FirebaseAnalytics.LoggedEvent> events = firebase.loggedEvents().subList(before, firebase.loggedEvents().size());
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : events) {
            names.add(event.name);
        }
        assertEquals(List.of("HELP_CENTER_ARTICLE", "HELP_CENTER_QUESTION"), names);
        assertEquals("360001", events.get(0).params.getString("article_id"));
        // The data fields of each message reach the logged event's params under the same keys.
        assertEquals("refund", events.get(1).params.getString("query"));
    }

    @Test
    public void aFileFieldOpensTheDocumentPickerAndGetsItsAnswer() throws Exception {
        Activity activity = open();
        WebView web = activity.findViewById(R.id.web);
        List<Uri[]> answers = new ArrayList<>();

        // The answers list stands in for the page's file callback and collects each Uri array (or
        // null) it would receive.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals(100, picker.requestCode);

        // The picker may not be opened (the permission request answers "denied"): the page hears
        // "nothing picked", once.
        view.permissionResultHandler.invoke(101, new String[0], new int[]{-1});
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        view.permissionResultHandler.invoke(101, new String[0], new int[]{-1});
        assertEquals(1, answers.size());
    }
}
