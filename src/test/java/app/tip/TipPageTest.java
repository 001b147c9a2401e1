/*
 * Checks a tip page without its presenter. The start helper builds each tip's interactor and
 * collects the fragment it hands over in a list. The open helper then binds that fragment into an
 * inflated TipBinding. Two tips the content holds render their HTML and titles, while an unknown
 * id hands over nothing. The analytics log is then read back for one TIP_OPEN per start, in call
 * order.
 */
package app.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import analytics2.EventSource;

import androidx.fragment.app.f0_2;

import app.content.VervContentRepository;
import app.helpers.AdHelper;
import app.tip.interactor.HtmlTipFragmentFactory;
import app.tip.interactor.TipBinder;
import app.tip.interactor.TipBindingFactory;
import app.tip.interactor.TipInteractor;
import app.tip.interactor.TipLogger;
import app.viewbinding.TipBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppStart;
import testing.LocalServer;
import testing.OnboardingAnswers;

/**
 * A tip opened from its category is rendered in the page's WebView from the HTML template with
 * its own text, and TIP_OPEN is logged for it; an id the content does not hold shows no page.
 */
@RunWith(RobolectricTestRunner.class)
public class TipPageTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void tipPageIsRenderedFromTheTemplateAndLogged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The providers and the user's onboarding answers are set up before any interactor starts.
        AppStart.startProviders();
        OnboardingAnswers.give();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        TipBinding first = open(activity, "t1");
        TipBinding second = open(activity, "t2");
        // The unknown id gets a list of its own, so the check below can see that nothing was
        // handed over for it.
        List<f0_2> none = new ArrayList<>();
        start("missing", none);

        String page = shadowOf(first.web).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("function render("));
        assertTrue(page.contains("<script>render(`\\u003cp>A glass of water before each meal.\\u003c/p>`, `"));
        assertEquals("Drink water", first.title.getText().toString());
        assertEquals("Drink water", first.titleAppBar.getText().toString());
        assertTrue(shadowOf(second.web).getLastLoadDataWithBaseURL().data.contains("Go to bed at the same time"));
        assertEquals("Sleep well", second.title.getText().toString());
        assertTrue(none.isEmpty());

        List<String> opened = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(app).loggedEvents()) {
            if (event.name.equals("TIP_OPEN")) {
                opened.add(event.params.getString("content_id"));
            }
        }
        // TIP_OPEN is logged for "missing" too, though no page is shown for it, so three ids are
        // listed.
        assertEquals(List.of("t1", "t2", "missing"), opened);
    }

    /** Shows the page the interactor hands over the way TipPresenter.showFragment does (TipBinder). */
    private static TipBinding open(Activity activity, String tipId) throws Exception {
        TipBinding binding = (TipBinding) TipBindingFactory.INSTANCE.invoke(
                LayoutInflater.from(activity), new FrameLayout(activity), false);
        List<f0_2> shown = new ArrayList<>();
        start(tipId, shown);
        // Exactly one fragment must arrive before binding, since get(0) takes it as the page.
        assertEquals(1, shown.size());
        new TipBinder(shown.get(0)).invoke(binding);
        return binding;
    }

    /** Builds the tip's interactor as TipsCoordinator.startTips does, and starts it. */
    private static void start(String tipId, List<f0_2> shown) throws Exception {
        VervContentRepository source = new VervContentRepository();
        TipInteractor interactor = new TipInteractor(tipId, shown::add,
                new TipLogger(tipId, source, EventSource.BROWSE), source, new HtmlTipFragmentFactory(new AdHelper()));
        interactor.start();
        // Polls at most 400 times, idling the main looper with a 5 ms sleep each time, and stops
        // as soon as a fragment arrives. For "missing" the list stays empty, so all 400 rounds
        // run.
        for (int i = 0; i < 400 && shown.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
