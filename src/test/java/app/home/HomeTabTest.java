package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.onboarding4.FitnessLevel;
import app.onboarding4.MuscleGroup;

import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The home tab, the first a returning user sees: the recommended plan's programs and the
 * recommended single sessions from the content server with their lengths, the free single tagged
 * and the other not (the user has no membership); a program card opens the program's details, back closes them.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state): earlier tests leave the app's stores and players set.
@Config(instrumentedPackages = "home.tab")
public class HomeTabTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void sectionsShowTheRecommendedContentAndACardOpensIt() throws Exception {
        Activity activity = user.start();
        ViewGroup content = activity.findViewById(R.id.layoutContent);
        RootViewHost.idleUntil(() -> lay(content).findViewById(R.id.recycler) != null
                && rows(content.findViewById(R.id.recycler)).size() == 4);
        RecyclerView sections = content.findViewById(R.id.recycler);
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (sections.getChildAt(i) instanceof TextView) {
                headers.add(((TextView) sections.getChildAt(i)).getText().toString());
            }
        }
        assertEquals(List.of("Your activity plan", "Programs recommended for you", "Single sessions",
                "Workouts you can do any time"), headers);
        List<View> cards = rows(sections);
        assertEquals("Strong core Recommended", text(cards.get(0), R.id.title) + " " + text(cards.get(0), R.id.label));
        assertEquals("Calm flow Recommended", text(cards.get(1), R.id.title) + " " + text(cards.get(1), R.id.label));
        assertEquals("Morning stretch", text(cards.get(2), R.id.title));
        // A fitness single's length is its sets' (the pre-training's, warm-up off).
        assertEquals("10 min", text(cards.get(2), R.id.description));
        assertEquals(View.VISIBLE, cards.get(2).findViewById(R.id.tagFree).getVisibility());
        assertEquals("Core burn", text(cards.get(3), R.id.title));
        assertEquals("15 min", text(cards.get(3), R.id.description));
        assertEquals(View.GONE, cards.get(3).findViewById(R.id.tagFree).getVisibility());
        assertEquals(View.GONE, cards.get(3).findViewById(R.id.freeBadge).getVisibility());

        ViewGroup screens = activity.findViewById(android.R.id.content);
        int shown = screens.getChildCount();
        cards.get(0).performClick();
        RootViewHost.idleUntil(() -> screens.getChildCount() == shown + 1);
        assertNotNull(screens.getChildAt(1).findViewById(R.id.titleBig));
        activity.onBackPressed();
        RootViewHost.idleUntil(() -> screens.getChildCount() == shown);
    }

    /**
     * Other answers, another plan: an advanced user with arms and legs gets the advanced program,
     * and first the single for both zones, then the one for the back, then the one near the level.
     * A sandbox of its own: a second start in the same process counts a second session, where an
     * unpaid user sees the purchase-scenario overlay.
     */
    @Test
    @Config(instrumentedPackages = "home.plan")
    public void otherAnswersGetAnotherPlan() throws Exception {
        Activity activity = user.start(FitnessLevel.ADVANCED, MuscleGroup.ARMS, MuscleGroup.LEGS);
        ViewGroup content = activity.findViewById(R.id.layoutContent);
        RootViewHost.idleUntil(() -> lay(content).findViewById(R.id.recycler) != null
                && rows(content.findViewById(R.id.recycler)).size() == 5);
        List<String> titles = new ArrayList<>();
        for (View card : rows(content.findViewById(R.id.recycler))) {
            titles.add(text(card, R.id.title));
        }
        assertEquals(List.of("Power circuit", "Calm flow", "Arms and legs", "Morning stretch", "Core burn"), titles);
    }

    /** The cards of the sections' rows, in order. */
    public static List<View> rows(RecyclerView sections) {
        List<View> cards = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (sections.getChildAt(i) instanceof RecyclerView) {
                RecyclerView row = (RecyclerView) sections.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    if (row.getChildAt(j).findViewById(R.id.title) != null) {
                        cards.add(row.getChildAt(j));
                    }
                }
            }
        }
        return cards;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    public static ViewGroup lay(ViewGroup screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 4000);
        return screen;
    }
}
