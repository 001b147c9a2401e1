package app.viewbinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the two one-TextView item layouts of the recipe screen, as the generator writes
 * them: layout/recipe_category_tag_item (type 0, a category tag) and layout/recipe_ingredient_item
 * (type 1, an ingredient row). The root is the TextView itself.
 */
public final class CategoryTagViewBinding implements ViewBinding {
    public final TextView rootView;
    public final int type;

    public CategoryTagViewBinding(TextView rootView, int type) {
        this.rootView = rootView;
        this.type = type;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
