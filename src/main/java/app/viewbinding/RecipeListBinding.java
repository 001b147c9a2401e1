package app.viewbinding;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/**
 * View binding of layout/recipe_list (the recipe list of a category), as the view-binding
 * generator writes it; built by app/recipe/list/RecipeListLayoutInflater.
 */
public final class RecipeListBinding implements ViewBinding {
    public final InsetsConstraintLayout rootView;
    public final RecyclerView recycler;
    public final Toolbar toolbar;

    public RecipeListBinding(InsetsConstraintLayout rootView, RecyclerView recycler, Toolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    public InsetsConstraintLayout getRoot() {
        return rootView;
    }
}
