package app.ui.listeners;

import android.view.View;

import app.recipe.categories.RecipeCategoriesFragment;

/**
 * A click listener R8 merged from several small ones, chosen by its kind. The tree uses kind 17
 * alone: the recipe categories screen's toolbar navigation button leads back.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ViewClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 17) {
            ((RecipeCategoriesFragment) owner).presenter.navigateBack();
            return;
        }
        throw new IllegalStateException("No click of kind " + kind);
    }
}
