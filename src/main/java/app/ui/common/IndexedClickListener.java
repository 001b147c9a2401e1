package app.ui.common;

import android.view.View;

import app.recipe.categories.RecipeCategoryAdapter;
import app.recipe.categories.RecipeCategoryItem;

/**
 * A click listener R8 merged from several small ones, chosen by its kind. The tree uses kind 12
 * alone: a tap on a recipe category card (RecipeCategoryAdapter) opens that category.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public IndexedClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 12) {
            ((RecipeCategoryAdapter) owner).listener.onCategoryOpen((RecipeCategoryItem) item);
            return;
        }
        throw new IllegalStateException("No click of kind " + kind);
    }
}
