/*
 * Copies one RecipeModel onto the recipe screen's views when invoked with the screen's
 * RecipeViewBinding, and hands the model's three lists to the fragment's adapters.
 * RecipePresenter.showDetails creates a new binder for each model and queues it on the fragment
 * through addBindingAction.
 */
package app.recipe;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapter;

import app.viewbinding.RecipeViewBinding;

import app.support.ViewTextSetter;

import w8.MathUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;

public final class RecipeContentBinder extends Lambda implements Function1 {
    public final RecipeFragment fragment;
    public final RecipeModel recipe;

    public RecipeContentBinder(RecipeModel recipeModel, RecipeFragment recipeFragment) {
        super(1);
        this.recipe = recipeModel;
        this.fragment = recipeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RecipeViewBinding recipeViewBinding = (RecipeViewBinding) obj;
        Intrinsics.checkNotNullParameter(recipeViewBinding, "viewBinding");
        // Resources are taken from the binding and used below for formatted strings and plurals.
        Resources resources = MathUtils.getResources(recipeViewBinding);
        Boolean bool = this.recipe.completed;
        // completed has three states: null hides the complete button, its background and its
        // divider, while true or false shows them and picks their look.
        if (bool != null) {
            recipeViewBinding.viewBtnCompleteBackground.setVisibility(0);
            recipeViewBinding.txtBtnComplete.setVisibility(0);
            recipeViewBinding.viewDividerBtnComplete.setVisibility(0);
            // Unboxing is reached only for a non-null completed, so it cannot throw here.
            if (this.recipe.completed) {
                // Already cooked: the background is unselected, a check icon is shown and the
                // cooked title is set. The other branch selects the background, clears the icons
                // and shows the mark-as-cooked title.
                recipeViewBinding.viewBtnCompleteBackground.setSelected(false);
                recipeViewBinding.txtBtnComplete.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_small, 0, 0, 0);
                recipeViewBinding.txtBtnComplete.setText(R.string.recipe_cooked_button_title);
            } else {
                recipeViewBinding.viewBtnCompleteBackground.setSelected(true);
                // Clearing all compound drawables removes a check icon left by an earlier binding
                // with completed true.
                recipeViewBinding.txtBtnComplete.setCompoundDrawables(null, null, null, null);
                recipeViewBinding.txtBtnComplete.setText(R.string.recipe_mark_as_cooked_button_title);
            }
        } else {
            recipeViewBinding.viewBtnCompleteBackground.setVisibility(8);
            recipeViewBinding.txtBtnComplete.setVisibility(8);
            recipeViewBinding.viewDividerBtnComplete.setVisibility(8);
        }
        ImageView imageView = recipeViewBinding.imgToolbar;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imgToolbar");
        ViewTextSetter.loadImage(imageView, this.recipe.imageUrl, null, false, null);
        // The name goes to both titles, which RecipeFragment also hands to ScrollFadeHelper.
        recipeViewBinding.txtTitle.setText(this.recipe.name);
        recipeViewBinding.txtTitleAppBar.setText(this.recipe.name);
        TextView textView = recipeViewBinding.txtCalories;
        // Example: calories 450 gives the calories_value text for "450", then " (", the
        // per-serving text and ")".
        textView.setText(resources.getString(R.string.calories_value, String.valueOf(this.recipe.calories)) + " ("
                + resources.getString(R.string.recipe_details_per_serving) + ")");
        TextView textView2 = recipeViewBinding.txtServings;
        int i = this.recipe.servings;
        // The count both picks the plural form and fills the format argument, so 1 serving and 4
        // servings can use different wording.
        textView2.setText(resources.getQuantityString(R.plurals.servings, i, Integer.valueOf(i)));
        TextView textView3 = recipeViewBinding.txtDuration;
        int i2 = this.recipe.durationMinutes;
        textView3.setText(resources.getQuantityString(R.plurals.minutes, i2, Integer.valueOf(i2)));
        // The ingredient header and list are shown only when there is at least one ingredient; the
        // steps and categories lists have no such hiding.
        boolean z = !this.recipe.ingredients.isEmpty();
        int i3 = 8;
        recipeViewBinding.txtIngredientsHeader.setVisibility(z ? 0 : 8);
        RecyclerView recyclerView = recipeViewBinding.recyclerIngredients;
        if (z) {
            i3 = 0;
        }
        recyclerView.setVisibility(i3);
        // Adapters are null before onBind and, for steps and ingredients, after onDetach; in that
        // case the list is skipped instead of throwing.
        BindingAdapter categoryAdapter = this.fragment.categoryAdapter;
        if (categoryAdapter != null) {
            categoryAdapter.setItems(this.recipe.categories);
        }
        BindingAdapter stepAdapter = this.fragment.stepAdapter;
        if (stepAdapter != null) {
            stepAdapter.setItems(this.recipe.steps);
        }
        BindingAdapter ingredientAdapter = this.fragment.ingredientAdapter;
        if (ingredientAdapter != null) {
            ingredientAdapter.setItems(this.recipe.ingredients);
        }
        return Unit.INSTANCE;
    }
}
