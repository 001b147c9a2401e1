package app.recipe;

import static testing.ScreenHost.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import analytics2.EventSource;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.content.LocaleManager;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.log.ProgressSummary;
import app.log.ProgressSummaryLocalDataSource;
import app.onboarding4.UserRepository;
import app.onboarding4.FitnessLevel;
import app.onboarding4.WorkoutTime;
import app.units.UnitSystem;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import app.codec2.LongToIntConverter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import verv.health.fitness.workout.weight.loss.R;
import testing.ScreenHost;

/**
 * The recipe screen of a meal plan's day as the user sees it: its ingredients in the unit system
 * of the user's profile (metric, then US), its steps and its category tags; "Mark as cooked" stores
 * the recipe in the day's log and the plan in the nutrition progress, and logs the cooked event.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeScreenTest {
    @Rule
    public final LocalServer local = new LocalServer();

    /** Hosts one screen as RootActivity hosts screens: the root router attaches it in its root view. */
    public static class HostActivity extends Activity {
        static RecipePresenter screen;

        @Override
        protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            ScreenHost.host(this, screen);
        }
    }

    private static ViewGroup open(String recipeId, int day, UnitSystem units) throws Exception {
        MainLooperCoroutines.await((s, c) -> new UserRepository().runWithRepository(user -> {
            user.setMeasurementSystem(units);
            return Unit.INSTANCE;
        }, c));
        // As app/nutrition/ActionScreenFactory's tertiary child builds a recipe of a plan's day.
        HostActivity.screen = LongToIntConverter.createNutritionController(recipeId, "mp1", day, true, CardKind.PROGRAM,
                new MealPlanLogsRepository("mp1", day, recipeId), () -> { }, EventSource.LIBRARY);
        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void ingredientsFollowTheUnitSystemAndCookedIsStoredAndLogged() throws Exception {
        AppStart.startProviders();
        LocaleManager.applyLocale(RuntimeEnvironment.getApplication());
        // The onboarding answers the content request is made from.
        MainLooperCoroutines.await((s, c) -> new UserRepository().runWithRepository(user -> {
            user.setFitnessLevel(FitnessLevel.BEGINNER);
            user.setWorkoutTime(WorkoutTime.OPTION_20MIN);
            return Unit.INSTANCE;
        }, c));

        ViewGroup root = open("r1", 0, UnitSystem.METRIC);
        TextView title = root.findViewById(R.id.txtTitle);
        idleUntil(() -> "Porridge".contentEquals(title.getText()));
        assertEquals(List.of("Oats 50 g", "Milk 200 ml"), texts(root.findViewById(R.id.recyclerIngredients)));
        assertEquals(List.of("Boil the milk", "Stir in the oats"), stepTexts(root.findViewById(R.id.recyclerSteps)));
        assertEquals(List.of("Breakfast"), texts(root.findViewById(R.id.recyclerCategories)));
        assertEquals("300 kcal (per serving)", ((TextView) root.findViewById(R.id.txtCalories)).getText().toString());
        assertEquals("2 servings", ((TextView) root.findViewById(R.id.txtServings)).getText().toString());
        TextView cooked = root.findViewById(R.id.txtBtnComplete);
        assertEquals("Mark as cooked", cooked.getText().toString());

        root.findViewById(R.id.viewBtnCompleteBackground).performClick();
        idleUntil(() -> "Cooked".contentEquals(cooked.getText()));
        assertTrue(MainLooperCoroutines.await((s, c) -> new MealPlanLogsRepository("mp1", 0, "r1").isCompleted(c)));
        // The nutrition progress holds the plan among its active programs.
        ProgressSummary nutrition = MainLooperCoroutines.await((s, c) -> new ProgressSummaryLocalDataSource(ContentType.NUTRITION).loadData(c));
        assertTrue(nutrition.activePrograms.stream().anyMatch(program -> program.programId.equals("mp1")));
        // The cooked event goes out on a worker thread. (The event name is spelled as the code has it.)
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        idleUntil(() -> cookedEvents(analytics).contains("r1"));

        // The same ingredient in US units, on another recipe of the plan.
        ViewGroup us = open("r2", 1, UnitSystem.IMPERIAL);
        TextView usTitle = us.findViewById(R.id.txtTitle);
        idleUntil(() -> "Omelette".contentEquals(usTitle.getText()));
        assertEquals(List.of("Eggs 4.2 oz", "Milk 6.8 fl oz"), texts(us.findViewById(R.id.recyclerIngredients)));
        List<String> tags = texts(us.findViewById(R.id.recyclerCategories));
        assertEquals(2, tags.size());
        assertTrue(tags.containsAll(List.of("Breakfast", "Dinner")));
        // A single step shows no number.
        assertFalse(((TextView) ((ViewGroup) ((RecyclerView) us.findViewById(R.id.recyclerSteps)).getChildAt(0))
                .findViewById(R.id.txtStepNumber)).isShown());
    }

    /** The recipe ids of the logged "recipe cooked" events of meal plans. */
    private static List<String> cookedEvents(FirebaseAnalytics analytics) {
        List<String> recipes = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : analytics.loggedEvents()) {
            if (event.name.equals("MEAL_PLAN_RECIPE_\u0421OOKED")) {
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

    private static List<String> stepTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            TextView number = row.findViewById(R.id.txtStepNumber);
            assertEquals("Step " + (i + 1), number.getText().toString());
            texts.add(((TextView) row.findViewById(R.id.txtStep)).getText().toString());
        }
        return texts;
    }

}
