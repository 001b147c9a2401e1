package app.mealplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;

import android.os.Looper;

import app.callbacks.ActionCallbacks;
import app.content.UserLogsRepository;
import app.content.VervContentRepository;
import app.content.ContentStringResolver;
import app.nutrition.NutritionActionState;
import app.nutrition.NutritionPracticeStateRepository;
import app.nutrition.PresenterCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppStart;

/**
 * A recipe marked cooked on a meal plan's day is stored as the practice's recipe, which a new
 * nutrition state repository reads back, and the user is taken home.
 */
@RunWith(RobolectricTestRunner.class)
public class CookedRecipeTest {

    @Test
    public void cookedRecipeIsStoredAndLeadsHome() throws Exception {
        AppStart.startProviders();
        boolean[] home = {false};
        ActionCallbacks callbacks = new ActionCallbacks() {
            public void onPrimary() { }
            public void onSecondary() { home[0] = true; }
        };
        // As ActionScreenFactory.createSecondary builds the day screen.
        MealPlanFragment fragment = new MealPlanFragment(new PresenterCallbacks(callbacks));
        DayModelProviderImpl modelProvider = new DayModelProviderImpl("plan-1", 0, new VervContentRepository(),
                new ContentStringResolver(), new UserLogsRepository());
        DayInteractor interactor = new DayInteractor(fragment, modelProvider, new NutritionPracticeStateRepository());

        interactor.onRecipeClicked("recipe-42");
        for (int i = 0; i < 200 && !home[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        assertTrue(home[0]);
        NutritionActionState stored = await((s, c) -> new NutritionPracticeStateRepository().getActionState(c));
        assertEquals("recipe-42", stored.recipeId);
    }
}
