/*
 * Holds the suspend body launched after a language change. It never suspends and runs straight
 * through: content is refreshed, then the activity is recreated. The create and invoke pair
 * follows the standard suspend-lambda protocol, where each invocation runs a fresh copy.
 */
package app.root;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import login.CommonUtils;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.root.SupervisorInteractor$onLanguageChanged$1", f = "SupervisorInteractor.kt", l = {}, m = "invokeSuspend")
public final class LanguageChangedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SupervisorInteractor interactor;

    // Arity 2, matching the scope and continuation parameters.
    public LanguageChangedCoroutine(SupervisorInteractor supervisorInteractor, Continuation<? super LanguageChangedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = supervisorInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new copy keeps the same interactor, so every run acts on the same supervisor.
        return (Continuation<Unit>) (Continuation) new LanguageChangedCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh copy and starts its body with Unit as the resume value.
        return ((LanguageChangedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        // Content update is requested before the activity is recreated.
        this.interactor.contentInteractor.update();
        this.interactor.presenter.recreateActivity();
        return Unit.INSTANCE;
    }
}
