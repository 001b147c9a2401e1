/*
 * A suspend lambda shaped for the Kotlin coroutine runtime: create makes a fresh copy bound to the
 * caller's continuation, invoke runs that copy's invokeSuspend with Unit, and invokeSuspend makes
 * one plain call and finishes, with no point where it suspends.
 */
package app.recipe;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that RecipePresenter launches on the recipe screen's interactor when "cooked" is
 * tapped: the interactor toggles the recipe in the meal-plan log and reloads the screen.
 */
public final class CompletedClickContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RecipeInteractor interactor;

    public CompletedClickContinuation(RecipeInteractor interactor, Continuation<? super CompletedClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance holding the same interactor, so a running body never
        // shares its continuation with another.
        return (Continuation) new CompletedClickContinuation(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CompletedClickContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the value passed in is a failed Result; on a first run it is Unit.
        ResultKt.throwOnFailure(obj);
        this.interactor.onCompletedClicked();
        return Unit.INSTANCE;
    }
}
