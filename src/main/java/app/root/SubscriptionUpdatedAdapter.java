/*
 * Wraps SupervisorInteractor's onSubscriptionUpdated as a no-argument function. Each call launches
 * a coroutine that runs SupervisorUserPropertiesCoroutine for the interactor.
 */
package app.root;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final /* synthetic */ class SubscriptionUpdatedAdapter extends FunctionReference implements Function0 {
    public SubscriptionUpdatedAdapter(Object obj) {
        super(0, obj, SupervisorInteractor.class, "onSubscriptionUpdated", "onSubscriptionUpdated()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SupervisorInteractor supervisorInteractor = (SupervisorInteractor) this.receiver;
        supervisorInteractor.getClass();
        // Only launches; nothing waits for the user-properties update.
        supervisorInteractor.launch((s, c) -> SupervisorUserPropertiesCoroutineKt.SupervisorUserPropertiesCoroutine((kotlinx.coroutines.CoroutineScope) s, supervisorInteractor, (kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}
