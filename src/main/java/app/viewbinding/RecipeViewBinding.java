/*
 * Holds the recipe screen's views as final fields set once by the constructor, with no inflate or
 * bind of its own. Callers get the root through getRoot and reach the three lists, the scroll
 * container, the seven text views and the two plain views directly.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsMotionLayout;

/**
 * View binding of layout/recipe (the recipe screen), as the view-binding generator writes it; it is
 * built by app/recipe/RecipeBindingFactory.
 */
public final class RecipeViewBinding implements ViewBinding {
    public final InsetsMotionLayout rootView;
    public final ImageView btnUp;
    public final ImageView imgToolbar;
    public final RecyclerView recyclerCategories;
    public final RecyclerView recyclerIngredients;
    public final RecyclerView recyclerSteps;
    public final NestedScrollView scrollable;
    public final TextView txtBtnComplete;
    public final TextView txtCalories;
    public final TextView txtDuration;
    public final TextView txtIngredientsHeader;
    public final TextView txtServings;
    public final TextView txtTitle;
    public final TextView txtTitleAppBar;
    /**
     * Typed only as View, so only View methods apply to this and the next field without a cast.
     */
    public final View viewBtnCompleteBackground;
    public final View viewDividerBtnComplete;

    /**
     * Stores every argument unchecked. Three parameters are RecyclerViews and seven are TextViews,
     * so swapping two of the same type compiles but binds the wrong view. The argument order must
     * match this parameter list exactly.
     */
    public RecipeViewBinding(InsetsMotionLayout rootView, ImageView btnUp, ImageView imgToolbar,
            RecyclerView recyclerCategories, RecyclerView recyclerIngredients, RecyclerView recyclerSteps,
            NestedScrollView scrollable, TextView txtBtnComplete, TextView txtCalories, TextView txtDuration,
            TextView txtIngredientsHeader, TextView txtServings, TextView txtTitle, TextView txtTitleAppBar,
            View viewBtnCompleteBackground, View viewDividerBtnComplete) {
        this.rootView = rootView;
        this.btnUp = btnUp;
        this.imgToolbar = imgToolbar;
        this.recyclerCategories = recyclerCategories;
        this.recyclerIngredients = recyclerIngredients;
        this.recyclerSteps = recyclerSteps;
        this.scrollable = scrollable;
        this.txtBtnComplete = txtBtnComplete;
        this.txtCalories = txtCalories;
        this.txtDuration = txtDuration;
        this.txtIngredientsHeader = txtIngredientsHeader;
        this.txtServings = txtServings;
        this.txtTitle = txtTitle;
        this.txtTitleAppBar = txtTitleAppBar;
        this.viewBtnCompleteBackground = viewBtnCompleteBackground;
        this.viewDividerBtnComplete = viewDividerBtnComplete;
    }

    /**
     * Returns the declared InsetsMotionLayout type rather than View, so callers need no cast to
     * use it.
     */
    @Override
    public InsetsMotionLayout getRoot() {
        return rootView;
    }
}
