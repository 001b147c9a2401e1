/*
 * Owns the navigation state source, built from the action class and a factory for default action
 * states, and changes that state on the default coroutine dispatcher. changeState runs
 * SetNavigationState through withContext. It returns the suspension marker while that call is
 * suspended and Unit once it has completed.
 */
package app.practice;

import kotlinx.coroutines.BuildersKt;
import coroutine.CoroutineDispatchers;
import crypto.BaseCryptoProvider;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class PracticeNavigationRepository<T extends ActionCheck> {

    public final PracticeNavigationStateLocalDataSource<T> stateFlow;
    public final PracticeStateBuffer buffer = new PracticeStateBuffer();

    public PracticeNavigationRepository(final Class<T> actionClass, final Function0<? extends T> factory) {
        this.stateFlow = new PracticeNavigationStateLocalDataSource<>(actionClass, factory);
    }

    public final Object changeState(final PracticeNavigationState<T> state, final kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(CoroutineDispatchers.defaultDispatcher, new SetNavigationState((PracticeNavigationRepository<ActionCheck>) (PracticeNavigationRepository) this, state, null), continuation);
        // Passing COROUTINE_SUSPENDED back is what lets the caller suspend; otherwise the block's
        // result is dropped in favour of Unit.
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }
}
