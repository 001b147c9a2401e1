package app.viewbinding;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/**
 * View binding of layout/recipe_categories (the recipe categories screen), as the view-binding
 * generator writes it; built by app/recipe/categories/RecipeCategoriesBinding.
 */
public final class RecipeCategoriesViewBinding implements ViewBinding {
    public final InsetsConstraintLayout rootView;
    public final RecyclerView recycler;
    public final Toolbar toolbar;

    public RecipeCategoriesViewBinding(InsetsConstraintLayout rootView, RecyclerView recycler, Toolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    public InsetsConstraintLayout getRoot() {
        return rootView;
    }
}
