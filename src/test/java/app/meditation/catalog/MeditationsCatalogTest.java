package app.meditation.catalog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.RootViewHost.idleUntil;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.browse.BrowseCategoryPresenter;

import com.android.billingclient.api.PlayStoreStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.AppStart;
import testing.BrowseCard;
import testing.LocalServer;
import testing.OnboardingAnswers;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;

/**
 * The meditation catalog as the browse tab opens it (BrowseCategoryPresenter built as MainPresenter
 * builds the tab, its Meditation card tapped): the meditations of the category's section with
 * their durations (one whose audio the content lacks is left out); a tap on one opens its player,
 * which shows that meditation's track.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state): earlier tests leave the app's stores and players set.
@Config(instrumentedPackages = "meditation.catalog")
public class MeditationsCatalogTest {
    @Rule
    public final LocalServer local = new LocalServer();

    private BrowseCategoryPresenter browse;

    @Test
    public void meditationsListedAndATapOpensItsPlayer() throws Exception {
        PlayStoreStandIn.clear();
        AppStart.startProviders();
        OnboardingAnswers.give();
        Activity activity = RootViewHost.show(() -> {
            browse = BrowseCard.browseTab();
            return browse;
        });
        View root = activity.findViewById(android.R.id.content);

        View card = idleFor(root, "Meditation");
        card.performClick();
        View calm = idleFor(root, "Calm breath");
        assertNotNull(idleFor(root, "Deep sleep"));
        assertNull(find(root, "Lost track"));
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        assertTrue(texts.containsAll(List.of("Single sessions", "10 min", "15 min")));
        assertTrue(browse.activeDelegate instanceof MeditationsCatalogRouter);

        calm.performClick();
        idleUntil(() -> player(root) != null && "Calm breath".equals(player(root).subtitle));
        MeditationsCatalogRouter catalog = (MeditationsCatalogRouter) browse.activeDelegate;
        assertNotNull(catalog.subscription);

        // Leaving the tab stops the player (it no longer follows the app's lifecycle).
        browse.detach();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CircularTitledProgressBar player(View root) {
        return root.findViewById(R.id.progressBar);
    }

    /** Runs the main looper until a card or row titled so shows, and returns its clickable view. */
    private static View idleFor(View root, String title) throws InterruptedException {
        View[] found = new View[1];
        idleUntil(() -> (found[0] = find(root, title)) != null);
        return found[0];
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View root, String title) {
        return RootViewHost.titled(root, title);
    }
}
