package app.mealplan;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that DayRecipesPresenter launches on the day screen's interactor when a recipe is
 * tapped: it hands the recipe id to the interactor, which saves it and tells the view.
 */
public final class RecipeClickCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DayInteractor interactor;
    public final String recipeId;

    public RecipeClickCoroutine(DayInteractor interactor, String recipeId, Continuation<? super RecipeClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
        this.recipeId = recipeId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RecipeClickCoroutine(this.interactor, this.recipeId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecipeClickCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.interactor.onRecipeClicked(this.recipeId);
        return Unit.INSTANCE;
    }
}
