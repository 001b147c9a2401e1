/*
 * Holds one static LocalRepository for onboarding state, built when the class loads. It combines a
 * factory for default state, the Realm-backed OnboardingStateStore, a StateStore and an
 * ObservableValue. The field is marked deprecated but is the only instance created here.
 */
package onboarding3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import data.local.LocalRepository;

import app.data.StateStore;

public final class OnboardingStateRepository {
    @Deprecated
    public static final LocalRepository<OnboardingState> instance;

    static {
        // Creates a new onboarding state.
        @DebugMetadata(c = "verv.health.fitness.workout.weight.loss.onboarding.OnboardingStateRepository$Companion$instance$1", f = "OnboardingStateRepository.kt", l = {}, m = "invokeSuspend")
        final class DefaultStateFactory extends SuspendLambda implements Function1<Object, Object> {
            public DefaultStateFactory(Continuation<? super DefaultStateFactory> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj) {
                Continuation continuation = (Continuation) obj;
                return new DefaultStateFactory(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // A failed resumed result is rethrown. Otherwise a new OnboardingState2 with
                // default values is returned without suspending.
                ResultKt.throwOnFailure(obj);
                return new OnboardingState2();
            }
        }
        // Each stored change is published to the observers (the reminders, the root screen).
        instance = new LocalRepository<>(new DefaultStateFactory(null), new OnboardingStateStore(), new StateStore<>(), new realm.ObservableValue<>());
    }
}
