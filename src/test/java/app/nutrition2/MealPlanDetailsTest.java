package app.nutrition2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static testing.MainLooperCoroutines.await;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recipe.MealPlanLogsRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.BrowseCard;
import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * A meal plan's details as a returning user without a membership reaches them (browse, the
 * nutrition catalog, the plan's card): each day with its calories, a day whose meals are all cooked
 * with its done date; the second day is locked (its tap shows the locked-nutrition paywall), the
 * first opens the day's recipes, and a recipe of the day opens the recipe screen.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state): earlier tests leave the app's stores and players set.
@Config(instrumentedPackages = "meal.plan.details")
public class MealPlanDetailsTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void daysShowCaloriesAndDoneDatesALockedDayThePaywallAndADayItsRecipes() throws Exception {
        Activity activity = user.start();
        // The five meals of the first day cooked, as the recipe screen stores them: the day is done.
        for (String recipe : List.of("r1", "r4", "r2", "r5", "r3")) {
            await((s, c) -> new MealPlanLogsRepository("mp1", 0, recipe).toggleCompleted(c));
        }
        ViewGroup screens = BrowseCard.open(activity, "Nutrition", "Lean week");
        BrowseCard.tap(screens, "Lean week");
        RootViewHost.runUntil(() -> RootViewHost.titled(screens, "Day 2") != null);
        View first = RootViewHost.titled(screens, "Day 1");
        View second = RootViewHost.titled(screens, "Day 2");
        assertEquals("1000 kcal", text(first, R.id.duration));
        String today = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(new Date());
        assertEquals("Completed on " + today, text(first, R.id.status));
        assertEquals("1000 kcal", text(second, R.id.duration));
        assertEquals(View.GONE, second.findViewById(R.id.status).getVisibility());

        // No membership: the second day is locked, its tap shows the locked-nutrition paywall.
        second.performClick();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) != null);
        assertEquals(View.VISIBLE, screens.findViewById(R.id.webview).getVisibility());
        activity.onBackPressed();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) == null && RootViewHost.titled(screens, "Day 1") != null);

        // The first day opens its meals; a recipe of it opens the recipe screen.
        RootViewHost.titled(screens, "Day 1").performClick();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) screens.findViewById(R.id.recyclerView)).getChildCount() >= 3
                && ((RecyclerView) screens.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 5);
        RecyclerView meals = screens.findViewById(R.id.recyclerView);
        assertEquals("Breakfast Porridge 300 kcal", meal(meals.getChildAt(0)));
        assertEquals("Lunch Omelette 250 kcal", meal(meals.getChildAt(2)));
        meals.getChildAt(2).performClick();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.txtTitle) != null
                && "Omelette".contentEquals(((TextView) screens.findViewById(R.id.txtTitle)).getText()));
        assertNotNull(screens.findViewById(R.id.recyclerIngredients));
    }

    private static String meal(View row) {
        return text(row, R.id.mealTime) + " " + text(row, R.id.recipeName) + " " + text(row, R.id.calories);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
