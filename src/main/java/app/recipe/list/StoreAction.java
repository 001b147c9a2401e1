/*
 * Adapts a RecipeStore action, such as ReplaceIdAction or ResetAction, into a plain Function1 for
 * goalModels.update. invoke casts its argument to RecipeStore, rejects null, runs the wrapped
 * action and returns Unit.
 */
package app.recipe.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreAction extends Lambda implements Function1 {
    public final Function1<RecipeStore, Unit> action;

    public StoreAction(Function1<? super RecipeStore, Unit> function1) {
        super(1);
        this.action = (Function1<RecipeStore, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        RecipeStore recipeStore = (RecipeStore) obj;
        Intrinsics.checkNotNullParameter(recipeStore, "it");
        this.action.invoke(recipeStore);
        return Unit.INSTANCE;
    }
}
