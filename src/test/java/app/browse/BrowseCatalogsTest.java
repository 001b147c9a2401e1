package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.annotation.Config;

import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The browse tab lists the categories the content's browse configuration names and the app has a
 * screen for (the served configuration also names one it has none for); each card opens its
 * catalog over the tabs, showing that catalog's content, and back closes it again. In the fitness
 * and running catalogs only the single the free configuration lists is tagged FREE (the user has
 * no membership), and a program's card opens the program's details or the running flow.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: earlier tests leave the app's stores set (the session count, the status).
@Config(instrumentedPackages = "browse.catalogs")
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
        // {catalog, its free single, a locked single, a program, a text of the screen its card opens}
        // (the fitness details' own content is the practice's, checked there)
        String[][] freeAndLocked = {{"Fitness", "Morning stretch", "Core burn", "Strong core", null},
                {"Running", "Free run", "5 km run", "First 5K", "Workout 1"}};
        for (String[] catalog : catalogs) {
            View card = RootViewHost.row(cards, catalog[0]);
            assertNotNull(catalog[0], card);
            card.performClick();
            RootViewHost.idleUntil(() -> screens.getChildCount() == shown + 1);
            View opened = screens.getChildAt(1);
            RootViewHost.idleUntil(() -> shows(opened, catalog[1]));
            assertEquals(View.GONE, main.getVisibility());
            for (String[] cardsOf : freeAndLocked) {
                if (cardsOf[0].equals(catalog[0])) {
                    checkCards(activity, opened, shown, cardsOf);
                }
            }

            activity.onBackPressed();
            RootViewHost.idleUntil(() -> screens.getChildCount() == shown);
            assertEquals(View.VISIBLE, main.getVisibility());
        }
    }

    /**
     * The catalog's singles are tagged FREE as the free-content rules say; the program's card opens
     * its details over the catalog (for running, the run's first screen), and back closes them.
     */
    private static void checkCards(Activity activity, View catalog, int shown, String[] cards) throws Exception {
        RootViewHost.idleUntil(() -> RootViewHost.titled(catalog, cards[1]) != null
                && RootViewHost.titled(catalog, cards[2]) != null);
        assertTrue(cards[1], free(RootViewHost.titled(catalog, cards[1])));
        assertFalse(cards[2], free(RootViewHost.titled(catalog, cards[2])));

        ViewGroup screens = activity.findViewById(android.R.id.content);
        RootViewHost.titled(catalog, cards[3]).performClick();
        RootViewHost.idleUntil(() -> screens.getChildCount() == shown + 2);
        View next = screens.getChildAt(2);
        assertNotNull(cards[3], next.findViewById(R.id.titleBig));
        if (cards[4] != null) {
            RootViewHost.runUntil(() -> shows(next, cards[3]) && RootViewHost.hasText(next, cards[4]));
        }
        activity.onBackPressed();
        RootViewHost.idleUntil(() -> screens.getChildCount() == shown + 1);
    }

    /** Whether the card shows a FREE tag (the grid's or the list's). */
    private static boolean free(View card) {
        return card.findViewById(R.id.freeBadge).getVisibility() == View.VISIBLE
                || card.findViewById(R.id.tagFree).getVisibility() == View.VISIBLE;
    }

    /** Whether the screen, laid out, shows a text that reads the text. */
    private static boolean shows(View screen, String text) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 4000);
        return RootViewHost.hasText(screen, text);
    }
}
