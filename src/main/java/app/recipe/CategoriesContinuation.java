/*
 * Holds the paused state of RecipeInteractor.collectCategoryNames, a static helper that takes the
 * interactor as an explicit argument. Resuming stores the value, flags label and calls that helper
 * again with the same interactor and this continuation.
 */
package app.recipe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.nutrition.recipe.instruction.RecipeInteractor", f = "RecipeInteractor.kt", l = {76},
        m = "categories")
public final class CategoriesContinuation extends ContinuationImpl {
    public RecipeInteractor L$0;
    public Object result;
    public int label;
    public final RecipeInteractor outerInteractor;

    public CategoriesContinuation(RecipeInteractor recipeInteractor, Continuation<? super CategoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.outerInteractor = recipeInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit set; the lower bits that hold the resume index are kept.
        this.label |= Integer.MIN_VALUE;
        return RecipeInteractor.collectCategoryNames(this.outerInteractor, this);
    }
}
