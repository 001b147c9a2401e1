/*
 * Holds the single LocalRepository for RalnoDexState. It is built once, when the class loads, from
 * an initial-state factory, a RalnoDexStateDataSource, a StateStore and an ObservableValue.
 * getState reads through it.
 */
package app.training;

import data.local.LocalRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import fitness.model.RalnoDexState;
import app.data.StateStore;

/* compiled from: RalnoDexStateRepository.kt */
public final class RalnoDexStateHolder {
    @Deprecated
    public static final LocalRepository<RalnoDexState> instance;

    static {
        @DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ralnoDex.training.RalnoDexStateRepository$Companion$instance$1", f = "RalnoDexStateRepository.kt", l = {}, m = "invokeSuspend")
        final class CreateInitialState extends SuspendLambda implements Function1<Object, Object> {
            public CreateInitialState(Continuation<? super CreateInitialState> continuation) {
                super(1, (Continuation) continuation);
            }

            // Each call makes a new instance bound to the given continuation and runs it at once
            // with Unit, so one factory object serves repeated requests.
            @Override
            public final Object invoke(Object obj) {
                Continuation continuation = (Continuation) obj;
                return new CreateInitialState(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // A failed result is rethrown before any state is built; otherwise each run
                // returns a new RalnoDexState.
                kotlin.ResultKt.throwOnFailure(obj);
                return new RalnoDexState();
            }
        }
        instance = new LocalRepository<>(new CreateInitialState(null), new RalnoDexStateDataSource(), new StateStore<>(), new realm.ObservableValue<>());
    }

    /**
     * The caller's continuation is passed straight to instance.get.
     */
    public static Object getState(Continuation continuation) {
        return instance.get(continuation);
    }
}
