/*
 * Shows recipes as a vertical list of rows, each with an image and a title. The items list starts
 * empty; RecipeContentBinder replaces its contents and notifies the adapter. onCreateViewHolder
 * inflates recipe_list_item and checks its child views, and onBindViewHolder fills a row and
 * attaches a click listener built from this adapter and the item.
 */
package app.recipe.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentClickListener;

import app.support.ViewTextSetter;

import app.viewbinding.ConstraintTextPairBinding;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

public final class RecipeListAdapter extends RecyclerView.Adapter {
    /**
     * Untyped list of RecipeItem objects; onBindViewHolder casts each entry, so any other type
     * placed here fails when its row is bound.
     */
    public final ArrayList items;
    public final RecipeClickListener listener;

    public interface RecipeClickListener {
        void onRecipeClick(String str);
    }

    public static final class RecipeViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintTextPairBinding binding;

        public RecipeViewHolder(ConstraintTextPairBinding constraintTextPairBinding) {
            super(constraintTextPairBinding.getRoot());
            this.binding = constraintTextPairBinding;
        }
    }

    public RecipeListAdapter(RecipeItemClickForwarder recipeItemClickForwarder) {
        this.listener = recipeItemClickForwarder;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecipeViewHolder recipeViewHolder = (RecipeViewHolder) viewHolder;
        RecipeItem recipeItem = (RecipeItem) this.items.get(i);
        ConstraintTextPairBinding constraintTextPairBinding = recipeViewHolder.binding;
        // A new listener is set on every bind because a recycled holder would otherwise keep the
        // click target of the item it showed before.
        constraintTextPairBinding.getRoot().setOnClickListener(
                new ContentClickListener(13, this, recipeItem));
        constraintTextPairBinding.title.setText(recipeItem.title);
        ShapeableImageView imageView = (ShapeableImageView) constraintTextPairBinding.divider;
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        // The row image is loaded from recipeItem.imageUrl, with R.drawable.gradient_start passed
        // alongside it.
        ViewTextSetter.loadImage(imageView, recipeItem.imageUrl, R.drawable.gradient_start, false, null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds item views to itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recipe_list_item, recyclerView, false);
        // i2 tracks the ID being checked, so the exception names the first missing view: if image
        // is found but title is not, the message uses R.id.title's resource name.
        int i2 = R.id.image;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate,
                R.id.image);
        if (shapeableImageView != null) {
            i2 = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                return new RecipeViewHolder(new ConstraintTextPairBinding((ConstraintLayout) inflate, shapeableImageView, textView, 2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
