/*
 * Holds one static LocalRepository of FenmeTia, created once when the class loads. It is built
 * from an InstanceLoader, a FenmeTiaLocalDataSource, a StateStore and an ObservableValue.
 * InstanceLoader is a suspend lambda whose body only returns a new default FenmeTia (sessions -1,
 * handling 0, empty id). That is the value the repository gets when it runs the loader.
 */
package fenmetia;

import data.local.LocalRepository;

public final class FenmeTiaRepositoryHolder {
    @Deprecated
    public static final LocalRepository<FenmeTia> instance;

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.fenmetia.FenmeTiaRepository$Companion$instance$1", f = "FenmeTiaRepository.kt", l = {}, m = "invokeSuspend")
    static final class InstanceLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
        public InstanceLoader(kotlin.coroutines.Continuation<? super InstanceLoader> continuation) {
            super(1, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
            // Each call builds a new loader bound to the given continuation and runs it right away
            // with Unit.
            return new InstanceLoader(continuation).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // A failure result passed in is rethrown before the default value is made.
            kotlin.ResultKt.throwOnFailure(obj);
            return new FenmeTia();
        }
    }

    static {
        // A null continuation is enough here because this instance is only a template that invoke
        // copies from.
        InstanceLoader loader = new InstanceLoader(null);
        instance = new LocalRepository<>(loader, new FenmeTiaLocalDataSource(), new app.data.StateStore<>(), new realm.ObservableValue<>());
    }
}
