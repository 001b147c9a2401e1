/*
 * Wraps SupervisorInteractor's onAppModeChanged as a no-argument function. Invoking it asks the
 * interactor's presenter to recreate the activity.
 */
package app.root;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final /* synthetic */ class AppModeChangedAdapter extends FunctionReference implements Function0 {
    public AppModeChangedAdapter(Object obj) {
        // Arity 0; the interactor is stored as the receiver.
        super(0, obj, SupervisorInteractor.class, "onAppModeChanged", "onAppModeChanged()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ((SupervisorInteractor) this.receiver).presenter.recreateActivity();
        return Unit.INSTANCE;
    }
}
