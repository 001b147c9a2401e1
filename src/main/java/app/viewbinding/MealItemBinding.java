/*
 * Binding for a meal row with two variants: one built from TextViews (type 1) and one built from
 * TrainingInfoLayout views (type 0). Fields that differ between the variants are typed View so
 * both constructors can fill them, and users must cast them to the kind their variant holds.
 * getRoot returns the ConstraintLayout for both variants.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import verv.health.fitness.workout.weight.loss.common.ui.view.TrainingInfoLayout;

import androidx.viewbinding.ViewBinding;

public final class MealItemBinding implements ViewBinding {

    // Identifies which of the two layouts this binding was created for
    public final int type;

    public final View recipeName;

    public final View mealTime;

    public final ConstraintLayout layout;
    public final View explore;
    public final TextView calories;
    public final View divider;
    public final ShapeableImageView recipeImage;
    public final View status;

    /**
     * RecipeAdapter builds its rows with this constructor, so status, mealTime and recipeName hold
     * TextViews there.
     */
    public MealItemBinding(ConstraintLayout layout, TextView calories, View divider,
                            TextView explore, TextView mealTime, ShapeableImageView recipeImage,
                            TextView recipeName, TextView status) {
        this.type = 1;
        this.layout = layout;
        this.calories = calories;
        this.divider = divider;
        this.explore = explore;
        this.mealTime = mealTime;
        this.recipeImage = recipeImage;
        this.recipeName = recipeName;
        this.status = status;
    }

    /**
     * This constructor takes the image second and calories after the info layouts, so arguments
     * cannot be passed in the other constructor's order.
     */
    public MealItemBinding(ConstraintLayout layout, ShapeableImageView recipeImage, TrainingInfoLayout explore,
                           TrainingInfoLayout mealTime, TrainingInfoLayout recipeName, TextView calories,
                           View divider, TrainingInfoLayout status) {
        this.type = 0;
        this.mealTime = mealTime;
        this.recipeName = recipeName;
        this.explore = explore;
        this.calories = calories;
        this.layout = layout;
        this.recipeImage = recipeImage;
        this.status = status;
        this.divider = divider;
    }

    public ConstraintLayout getLayout() {
        return layout;
    }

    @Override
    public View getRoot() {
        return getLayout();
    }
}
