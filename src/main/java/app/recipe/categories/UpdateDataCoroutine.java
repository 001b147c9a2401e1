/*
 * A two-state suspend lambda: create copies it with the launching scope, invoke runs the copy with
 * Unit, and invokeSuspend calls updateData once, handing back the suspension marker if updateData
 * suspends and Unit once it completes.
 */
package app.recipe.categories;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that CategoryPresenter launches on the main thread to (re)load its categories:
 * it runs the update of UpdateDataCoroutine.kt in the launched scope.
 */
public final class UpdateDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CategoryPresenter interactor;
    /**
     * Set only by create, so the copy that invoke runs always has it.
     */
    public CoroutineScope scope;
    /**
     * Resume point: 0 before updateData is called, 1 afterwards, so a resumption skips straight to
     * returning Unit.
     */
    public int label;

    public UpdateDataCoroutine(CategoryPresenter interactor, Continuation<? super UpdateDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UpdateDataCoroutine coroutine = new UpdateDataCoroutine(this.interactor, (Continuation) continuation);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateDataCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On a resumption after updateData failed, its error is rethrown here.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            // Passing this as the continuation makes updateData resume this object, which
            // re-enters invokeSuspend with label 1.
            Object result = UpdateDataCoroutineKt.updateData(this.interactor, this.scope, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
