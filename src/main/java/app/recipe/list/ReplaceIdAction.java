/*
 * Selects the captured id on a RecipeStore after rejecting a null store.
 * RecipeListPresentationBinder.onRecipeSelected wraps it in StoreAction and hands it to the
 * store's goalModels.update.
 */
package app.recipe.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceIdAction extends Lambda implements Function1 {
    public final String id;

    public ReplaceIdAction(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        RecipeStore recipeStore = (RecipeStore) obj;
        Intrinsics.checkNotNullParameter(recipeStore, "it");
        recipeStore.select(this.id);
        return Unit.INSTANCE;
    }
}
