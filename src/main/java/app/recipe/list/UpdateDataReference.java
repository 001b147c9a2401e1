/*
 * Acts as a Kotlin function reference to RecipeListPresenter's updateData, and invoking it
 * launches UpdateDataContinuation on that presenter. RecipeListPresenter keeps one instance and
 * registers it with SubscriptionRepository as an observer.
 */
package app.recipe.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdateDataReference extends FunctionReferenceImpl implements Function0 {
    public UpdateDataReference(Object obj) {
        super(0, obj, RecipeListPresenter.class, "updateData", "updateData()V", 0);
    }

    @Override
    public final Object invoke() {
        RecipeListPresenter recipeListPresenter = (RecipeListPresenter) this.receiver;
        recipeListPresenter.getClass();
        recipeListPresenter.launch(new UpdateDataContinuation(recipeListPresenter, null));
        return Unit.INSTANCE;
    }
}
