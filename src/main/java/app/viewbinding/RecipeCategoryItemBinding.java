package app.viewbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/recipe_category_item (one recipe category card), as the view-binding
 * generator writes it; built by app/recipe/categories/RecipeCategoryAdapter. The card's root is a
 * plain ConstraintLayout (the tree's CardViewConstraintLayout stays out, see README).
 */
public final class RecipeCategoryItemBinding implements ViewBinding {
    public final ImageView image;
    public final TextView recipesCount;
    public final TextView title;
    public final ConstraintLayout root;

    public RecipeCategoryItemBinding(ImageView image, TextView recipesCount, TextView title, ConstraintLayout root) {
        this.image = image;
        this.recipesCount = recipesCount;
        this.title = title;
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
