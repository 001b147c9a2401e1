package app.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.content.free.ContentType;
import app.log.ProgressSummary;
import app.log.ProgressSummaryLocalDataSource;
import app.settings.SettingsRowsTest;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.BrowseCard;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * A recipe of a meal plan's day as a returning user opens it (browse, nutrition, the plan, the
 * day, the recipe): its ingredients in the units of the settings' units row (metric, then
 * Imperial chosen there: US units), its steps and its category tags; "Mark as cooked" stores the
 * recipe in the day's log and the plan in the nutrition progress and logs the cooked event, and a
 * second tap takes it back.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state): earlier tests leave the app's stores and players set.
@Config(instrumentedPackages = "recipe.screen")
public class RecipeScreenTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void ingredientsInTheUnitsSetStepsTagsAndCookedToggled() throws Exception {
        Activity activity = user.start();
        ViewGroup root = openRecipe(activity, 0, "Porridge");
        assertEquals(List.of("Oats 50 g", "Milk 200 ml"), texts(root.findViewById(R.id.recyclerIngredients)));
        assertEquals(List.of("Boil the milk", "Stir in the oats"), steps(root.findViewById(R.id.recyclerSteps)));
        assertEquals(List.of("Breakfast"), texts(root.findViewById(R.id.recyclerCategories)));
        TextView cooked = root.findViewById(R.id.txtBtnComplete);
        assertEquals("Mark as cooked", cooked.getText().toString());

        root.findViewById(R.id.viewBtnCompleteBackground).performClick();
        RootViewHost.runUntil(() -> "Cooked".contentEquals(cooked.getText()));
        assertTrue(MainLooperCoroutines.await((s, c) -> new MealPlanLogsRepository("mp1", 0, "r1").isCompleted(c)));
        ProgressSummary nutrition = MainLooperCoroutines.await((s, c) -> new ProgressSummaryLocalDataSource(ContentType.NUTRITION).loadData(c));
        assertTrue(nutrition.activePrograms.stream().anyMatch(program -> program.programId.equals("mp1")));
        // The cooked event goes out on a worker thread.
        RootViewHost.runUntil(() -> cookedEvents().contains("r1"));
        root.findViewById(R.id.viewBtnCompleteBackground).performClick();
        RootViewHost.runUntil(() -> "Mark as cooked".contentEquals(cooked.getText()));
        assertFalse(MainLooperCoroutines.await((s, c) -> new MealPlanLogsRepository("mp1", 0, "r1").isCompleted(c)));

        // Back: the day, the plan, the catalog, the tabs; Imperial chosen in the settings' units row.
        back(activity, () -> BrowseCard.shown(activity.findViewById(android.R.id.content), R.id.recyclerView) != null);
        back(activity, () -> RootViewHost.titled(activity.findViewById(android.R.id.content), "Day 2") != null);
        back(activity, () -> RootViewHost.titled(activity.findViewById(android.R.id.content), "All recipes") != null);
        back(activity, () -> ReturningUser.tabs(activity).isShown());
        SettingsRowsTest.settingsOf(activity);
        SettingsRowsTest.click(activity, "Units");
        SettingsRowsTest.click(activity, "Imperial");
        SettingsRowsTest.back(activity);
        RootViewHost.runUntil(() -> "Imperial".equals(SettingsRowsTest.value(activity, "Units")));
        activity.onBackPressed();

        ViewGroup us = openRecipe(activity, 2, "Omelette");
        assertEquals(List.of("Eggs 4.2 oz", "Milk 6.8 fl oz"), texts(us.findViewById(R.id.recyclerIngredients)));
        assertEquals(List.of("Whisk and fry"), steps(us.findViewById(R.id.recyclerSteps)));
        List<String> tags = texts(us.findViewById(R.id.recyclerCategories));
        assertEquals(2, tags.size());
        assertTrue(tags.containsAll(List.of("Breakfast", "Dinner")));
    }

    private static void back(Activity activity, BooleanSupplier shown) throws Exception {
        activity.onBackPressed();
        RootViewHost.runUntil(shown);
    }

    /** From the tabs: browse, nutrition, the meal plan, its first day, the day's meal at the position. */
    private static ViewGroup openRecipe(Activity activity, int meal, String title) throws Exception {
        ViewGroup screens = BrowseCard.open(activity, "Nutrition", "Lean week");
        BrowseCard.tap(screens, "Lean week");
        BrowseCard.tap(screens, "Day 1");
        RootViewHost.runUntil(() -> screens.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) screens.findViewById(R.id.recyclerView)).getChildCount() >= 3
                && ((RecyclerView) screens.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 5);
        ((RecyclerView) screens.findViewById(R.id.recyclerView)).getChildAt(meal).performClick();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.txtTitle) != null
                && title.contentEquals(((TextView) screens.findViewById(R.id.txtTitle)).getText()));
        return screens;
    }

    /** The recipe ids of the logged "recipe cooked" events of meal plans. */
    private static List<String> cookedEvents() {
        List<String> recipes = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents()) {
            if (event.name.equals("MEAL_PLAN_RECIPE_COOKED")) {
                recipes.add(event.params.getString("content_id"));
            }
        }
        return recipes;
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** The steps' texts, each numbered "Step N" (a single step shows no number). */
    private static List<String> steps(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            TextView number = row.findViewById(R.id.txtStepNumber);
            assertEquals(list.getChildCount() == 1 ? "" : "Step " + (i + 1), number.isShown() ? number.getText().toString() : "");
            texts.add(((TextView) row.findViewById(R.id.txtStep)).getText().toString());
        }
        return texts;
    }
}
