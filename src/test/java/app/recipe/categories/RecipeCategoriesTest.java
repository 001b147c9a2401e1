package app.recipe.categories;

import static testing.ScreenHost.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.LocaleManager;
import app.content.VervContentRepository;
import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;
import app.onboarding4.FitnessLevel;
import app.onboarding4.UserRepository;
import app.onboarding4.WorkoutTime;
import app.state.CompletedSequence;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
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
 * The recipe categories of a recipe group as the user sees them: the category cards in their fixed
 * order with their recipe counts; a tap on a card opens that category's recipe list and is kept
 * as the screen's state, and back closes the list again.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeCategoriesTest {
    @Rule
    public final LocalServer local = new LocalServer();

    /**
     * The screen's router. RecipesPresenter (the program's router, which ActionScreenFactory builds
     * as CategoriesRouter) stays out with the recipe list of the main-screens cycle that it opens;
     * this one does what its view methods do, and records the recipe lists it is asked to open.
     */
    static final class CategoriesRouter extends MvpRouter<CategoryPresenter, RecipeCategoriesFragment>
            implements RecipeCategoriesFragment.ScreenListener, CategoryPresenter.CategoryView {
        final List<String> opened = new ArrayList<>();
        int closed;

        public void navigateBack() { }
        public void onCategoryOpen(RecipeCategoryItem item) {
            getInteractor().observe(new AssignTextLambda(item.id), true);
        }
        public void onCategorySelect(RecipeCategoryItem item) { }
        public void navigateToRecipes(String group, String selectedCategory, String key) {
            opened.add(group + " " + selectedCategory + " " + key);
        }
        public void showCategories(CompletedSequence result) {
            getPresenter().addBindingAction(null, new ApplyCategoriesLambda(result));
        }
        public void showEmpty() {
            closed++;
        }
    }

    public static class HostActivity extends Activity {
        static CategoriesRouter screen;

        @Override
        protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // As ActionScreenFactory.buildWithPair binds the categories router for a group.
            screen = new CategoriesRouter();
            screen.bind(new CategoryPresenter("g1", screen, new ContentViewModels(), new VervContentRepository(),
                    new ContentStringResolver()), new RecipeCategoriesFragment(screen, AppViewAccessor.instance));
            ScreenHost.host(this, screen);
        }
    }

    @Test
    public void categoriesInOrderAndATapOpensItsRecipes() throws Exception {
        AppStart.startProviders();
        LocaleManager.applyLocale(RuntimeEnvironment.getApplication());
        MainLooperCoroutines.await((s, c) -> new UserRepository().runWithRepository(user -> {
            user.setFitnessLevel(FitnessLevel.BEGINNER);
            user.setWorkoutTime(WorkoutTime.OPTION_20MIN);
            return Unit.INSTANCE;
        }, c));

        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ViewGroup root = activity.findViewById(android.R.id.content);
        RecyclerView list = root.findViewById(R.id.recycler);
        idleUntil(() -> list.getChildCount() == 3);
        CategoriesRouter router = HostActivity.screen;
        // Nothing was opened before: the screen shows no recipe list.
        assertTrue(router.opened.isEmpty());
        assertEquals(1, router.closed);

        assertEquals(List.of("Breakfast", "Salads", "Dinner"), texts(list, R.id.title));
        assertEquals(List.of("2 recipes", "1 recipe", "2 recipes"), texts(list, R.id.recipesCount));

        list.getChildAt(1).performClick();
        idleUntil(() -> !router.opened.isEmpty());
        assertEquals(List.of("g1 d1nrr15l salads"), router.opened);

        // Back closes the open list first and forgets the category.
        assertTrue(router.getInteractor().onBackPressed());
        idleUntil(() -> router.closed == 2);
        assertEquals(1, router.opened.size());
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

}
