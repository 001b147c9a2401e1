package app.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.RootViewHost.idleUntil;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import app.browse.BrowseCategoryPresenter;
import app.tips.categories.TipsCategoryController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppStart;
import testing.BrowseCard;
import testing.LocalServer;
import testing.OnboardingAnswers;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;

/**
 * The tips as the browse tab opens them (BrowseCategoryPresenter built as MainPresenter builds the
 * tab, its Tips card tapped): the tips categories of the browse category, a category's tips, and
 * a tip's page rendered in its web view from its text; another category shows only its own tip.
 */
@RunWith(RobolectricTestRunner.class)
public class TipsCatalogTest {
    @Rule
    public final LocalServer local = new LocalServer();

    private BrowseCategoryPresenter browse;

    @Test
    public void categoriesTheirTipsAndATipPage() throws Exception {
        AppStart.startProviders();
        OnboardingAnswers.give();
        Activity activity = RootViewHost.show(() -> {
            browse = BrowseCard.browseTab();
            return browse;
        });
        View root = activity.findViewById(android.R.id.content);

        idleFor(root, "Tips").performClick();
        idleFor(root, "Rest");
        idleFor(root, "Eating").performClick();
        assertTrue(browse.activeDelegate instanceof TipsCategoryController);
        View tip = idleFor(root, "Drink water");
        assertNull(RootViewHost.titled(root, "Sleep well"));

        tip.performClick();
        idleUntil(() -> {
            WebView web = root.findViewById(R.id.web);
            return web != null && shadowOf(web).getLastLoadDataWithBaseURL() != null
                    && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("A glass of water before each meal.");
        });
        assertEquals("Drink water", ((android.widget.TextView) root.findViewById(R.id.titleAppBar)).getText().toString());

        // Back closes the tip, then the tips catalog (the browse state is kept for the next start).
        assertTrue(browse.onBackPressed());
        idleUntil(() -> root.findViewById(R.id.web) == null);
        for (int i = 0; i < 5 && browse.activeDelegate != null; i++) {
            browse.onBackPressed();
            idleUntil(() -> true);
            for (int j = 0; j < 20; j++) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        assertNull(browse.activeDelegate);
    }

    private static View idleFor(View root, String title) throws InterruptedException {
        View[] found = new View[1];
        idleUntil(() -> (found[0] = RootViewHost.titled(root, title)) != null);
        return found[0];
    }
}
