/*
 * Text list adapter whose rows are inflated from recipe_category_tag_item and wrapped in a
 * CategoryTagViewBinding built with second argument 0, where IngredientAdapter passes 1 for the
 * same binding class.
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

public final class CategoryTagAdapter extends TextAdapter<CategoryTagViewBinding> {
    @Override // app.ui.BindingAdapter
    public final ViewBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parentView");
        // attachToRoot is false, so the parent only supplies layout parameters and RecyclerView
        // itself attaches the row.
        View inflate = layoutInflater.inflate(R.layout.recipe_category_tag_item, recyclerView, false);
        Objects.requireNonNull(inflate, "rootView");
        // The cast needs the layout root to be a TextView; any other root type throws
        // ClassCastException.
        return new CategoryTagViewBinding((TextView) inflate, 0);
    }
}
