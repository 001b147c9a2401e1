/*
 * Text list adapter for ingredients that inflates recipe_ingredient_item rows and wraps them in
 * the same binding class as category tags, with second argument 1 instead of 0.
 */
package app.recipe;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import app.ui.TextAdapter;

import app.viewbinding.CategoryTagViewBinding;

import verv.health.fitness.workout.weight.loss.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class IngredientAdapter extends TextAdapter<CategoryTagViewBinding> {
    @Override // app.ui.BindingAdapter
    public final ViewBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parentView");
        // attachToRoot is false, so the returned view is the row root, which RecyclerView attaches
        // itself.
        View inflate = layoutInflater.inflate(R.layout.recipe_ingredient_item, recyclerView, false);
        Objects.requireNonNull(inflate, "rootView");
        // The cast needs the layout root to be a TextView, or it throws ClassCastException.
        return new CategoryTagViewBinding((TextView) inflate, 1);
    }
}
