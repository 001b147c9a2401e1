package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The browse tab lists the categories the content's browse configuration names and the app has a
 * screen for (the served configuration also names one it has none for); each card opens its
 * catalog over the tabs, showing that catalog's content, and back closes it again.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseCatalogsTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void cardsOpenTheirCatalogsAndBackClosesThem() throws Exception {
        Activity activity = user.start();
        ReturningUser.tap(activity, 1);
        ViewGroup content = activity.findViewById(R.id.layoutContent);
        // Placeholder cards stand until the categories are loaded.
        RootViewHost.idleUntil(() -> content.findViewById(R.id.recycler) != null
                && RootViewHost.row(content.findViewById(R.id.recycler), "Fitness") != null);
        RecyclerView cards = content.findViewById(R.id.recycler);
        // The unsupported "Challenges" category of the configuration is left out.
        assertEquals(9, cards.getAdapter().getItemCount());
        ViewGroup screens = activity.findViewById(android.R.id.content);
        int shown = screens.getChildCount();
        View main = screens.getChildAt(0);

        String[][] catalogs = {{"Fitness", "Strong core"}, {"Yoga", "Calm flow"}, {"Nutrition", "Lean week"},
                {"Running", "First 5K"}, {"Walking", "Daily walk"}, {"Meditation", "Single sessions"},
                {"Sleep", "Rain"}, {"Music and sounds", "Calm"}, {"Tips", "Healthy habits"}};
        for (String[] catalog : catalogs) {
            View card = RootViewHost.row(cards, catalog[0]);
            assertNotNull(catalog[0], card);
            card.performClick();
            RootViewHost.idleUntil(() -> screens.getChildCount() == shown + 1);
            View opened = screens.getChildAt(1);
            RootViewHost.idleUntil(() -> shows(opened, catalog[1]));
            assertEquals(View.GONE, main.getVisibility());

            activity.onBackPressed();
            RootViewHost.idleUntil(() -> screens.getChildCount() == shown);
            assertEquals(View.VISIBLE, main.getVisibility());
        }
    }

    /** Whether the screen, laid out, shows a text that reads the text. */
    private static boolean shows(View screen, String text) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 4000);
        return RootViewHost.hasText(screen, text);
    }
}
