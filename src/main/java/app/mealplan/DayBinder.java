/*
 * Applies one day's RecipeSection to a MealPlanDayBinding. MealPlanFragment.showDay creates it
 * with the section and the presenter. When invoke is called with the binding, it sets the toolbar
 * title and installs a RecipeAdapter over the section's recipes.
 */
package app.mealplan;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import viewbinding.MealPlanDayBinding;

public final class DayBinder extends Lambda implements Function1 {
    public final RecipeSection section;
    public final DayRecipesPresenter presenter;

    public DayBinder(RecipeSection section, DayRecipesPresenter dayRecipesPresenter) {
        // The 1 passed to the Kotlin Lambda base is the arity, and it matches Function1's single
        // argument.
        super(1);
        this.section = section;
        this.presenter = dayRecipesPresenter;
    }

    @Override
    public final Object invoke(Object viewBinding) {
        MealPlanDayBinding mealPlanDayBinding = (MealPlanDayBinding) viewBinding;
        mealPlanDayBinding.toolbar.setTitle(section.title);
        mealPlanDayBinding.recyclerView.setHasFixedSize(true);
        List<RecipeItem> recipes = section.recipes;
        RecyclerView recyclerView = mealPlanDayBinding.recyclerView;
        // A null recipe list clears the adapter instead of building one, so the list shows no
        // rows. A new adapter is built on every call.
        if (recipes != null) {
            recyclerView.setAdapter(new RecipeAdapter(recipes, presenter));
        } else {
            recyclerView.setAdapter(null);
        }
        // Function1 must return a value, and Unit.INSTANCE stands for "no result".
        return Unit.INSTANCE;
    }
}
