/*
 * Clears a RecipeStore's selection by calling select with null.
 * RecipeListPresenter.onBackPressedState wraps the shared INSTANCE in StoreAction, and a null
 * store throws before anything changes.
 */
package app.recipe.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function1 {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RecipeStore recipeStore = (RecipeStore) obj;
        Intrinsics.checkNotNullParameter(recipeStore, "it");
        recipeStore.select(null);
        return Unit.INSTANCE;
    }
}
