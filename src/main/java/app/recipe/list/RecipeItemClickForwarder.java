/*
 * Passes a clicked recipe id to RecipeListDelegate's listener after rejecting a null id;
 * RecipeListDelegate.onViewCreated creates one and gives it to the RecipeListAdapter.
 */
package app.recipe.list;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeItemClickForwarder implements RecipeListAdapter.RecipeClickListener {
    public final RecipeListDelegate delegate;

    public RecipeItemClickForwarder(RecipeListDelegate recipeListDelegate) {
        this.delegate = recipeListDelegate;
    }

    @Override
    public final void onRecipeClick(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.delegate.listener.onRecipeSelected(str);
    }
}
