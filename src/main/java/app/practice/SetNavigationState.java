/*
 * Stores a practice navigation state as a restartable suspend block. The repository and state are
 * captured, create copies them for a new continuation, invoke runs that copy, and invokeSuspend
 * steps on label: the first run calls setNavigationState and hands back the suspended marker if it
 * suspends, and a resume only rethrows any failure before returning Unit.
 */
package app.practice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block that PracticeNavigationRepository.changeState runs on the default dispatcher: it stores
 * the state through setNavigationState (compiler output of that withContext lambda, which the
 * first commit lacks).
 */
final class SetNavigationState extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PracticeNavigationRepository<ActionCheck> repository;
    private final PracticeNavigationState<ActionCheck> state;
    /**
     * Is 0 before the store is called and 1 after, which tells a first run from a resume.
     */
    private int label;

    SetNavigationState(PracticeNavigationRepository<ActionCheck> repository, PracticeNavigationState state, Continuation<? super SetNavigationState> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new SetNavigationState(repository, state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A fresh block starts at label 0, so this instance's label is never changed here.
        return ((SetNavigationState) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call, so a resumed block takes the else branch instead of storing the
            // state twice.
            label = 1;
            Object stored = SetNavigationStateKt.setNavigationState(repository, state, this);
            if (stored == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return stored;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
