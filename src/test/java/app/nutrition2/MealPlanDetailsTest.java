package app.nutrition2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.MainLooperCoroutines.await;

import app.content.ContentStringResolver;
import app.content.LocaleManager;
import app.content.UserLogsRepository;
import app.content.VervContentRepository;
import app.content.free.AvailabilityState;
import app.model2.Exercise;
import app.onboarding4.FitnessLevel;
import app.onboarding4.WorkoutTime;
import app.onboarding4.UserRepository;
import kotlin.Unit;
import app.model2.ExerciseStatus;
import app.model2.ProgramOverview;
import app.recipe.MealPlanLogsRepository;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.LocalServer;

/**
 * A meal plan's details as its details screen loads them (the model provider built as
 * app/nutrition/ActionScreenFactory's primary child builds it): each day with its calories, a day
 * whose meals are all cooked shows its done date, and for a user without a subscription only the
 * first day is partly open while the others are locked.
 */
@RunWith(RobolectricTestRunner.class)
public class MealPlanDetailsTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void daysShowCaloriesDoneDatesAndLocks() throws Exception {
        AppStart.startProviders();
        LocaleManager.applyLocale(RuntimeEnvironment.getApplication());
        // The onboarding answers the content request is made from.
        await((s, c) -> new UserRepository().runWithRepository(user -> {
            user.setFitnessLevel(FitnessLevel.BEGINNER);
            user.setWorkoutTime(WorkoutTime.OPTION_20MIN);
            return Unit.INSTANCE;
        }, c));
        // Both meals of the second day cooked, as the recipe screen stores them.
        await((s, c) -> new MealPlanLogsRepository("mp1", 1, "r2").toggleCompleted(c));
        await((s, c) -> new MealPlanLogsRepository("mp1", 1, "r3").toggleCompleted(c));

        NutritionDetailsModelProvider provider = new NutritionDetailsModelProvider("mp1", new VervContentRepository(),
                new SubscriptionRepository(), new UserLogsRepository(), new ContentStringResolver(), new PairFactory("mp1"));
        ProgramOverview overview = await((s, c) -> provider.load(c));

        assertEquals("Lean week", overview.title);
        assertEquals("Meal plan", overview.category);
        assertEquals(2, overview.workdays.size());
        Exercise first = overview.workdays.get(0);
        Exercise second = overview.workdays.get(1);
        assertEquals("Day 1", first.name);
        assertEquals("550 kcal", first.description);
        assertEquals(ExerciseStatus.CURRENT, first.status);
        assertEquals("", first.completedDate);
        assertEquals("Day 2", second.name);
        assertEquals("400 kcal", second.description);
        assertEquals(ExerciseStatus.COMPLETED, second.status);
        String today = new SimpleDateFormat("dd MMMM yyyy", new Locale(LocaleManager.savedLanguage())).format(new Date());
        assertEquals("Completed on " + today, second.completedDate);
        assertEquals(first, overview.currentWorkday);

        // No subscription: the first day is partly open, the second locked.
        assertTrue(first.locked);
        assertEquals(AvailabilityState.PARTIALLY_LOCKED, first.contentAvailability);
        assertFalse(second.locked);
        assertEquals(AvailabilityState.LOCKED, second.contentAvailability);
    }
}
