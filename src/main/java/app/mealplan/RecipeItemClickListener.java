package app.mealplan;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A meal-plan day's recipe row click: case 11 of the R8-merged app/music/catalog/ContentClickListener
 * (only RecipeAdapter made kind 11, with itself and the row's recipe; the case named the adapter's
 * listener RecipeAdapter.Listener and its method onRecipeClick, which RecipeAdapter declares as
 * OnRecipeClickListener and onRecipeSelected), moved here so that the adapter does not wait on the
 * dozen other screens that listener casts to.
 */
public final class RecipeItemClickListener implements View.OnClickListener {
    public final RecipeAdapter adapter;
    public final RecipeItem item;

    public RecipeItemClickListener(RecipeAdapter adapter, RecipeItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        RecipeAdapter adapter = this.adapter;
        RecipeItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        RecipeAdapter.OnRecipeClickListener listener = adapter.listener;
        listener.onRecipeSelected(item.recipeId);
    }
}
