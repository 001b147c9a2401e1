/*
 * Provides a no-argument callback that refreshes the content interactor on every call.
 * ConditionalStartAction refreshes only when given true.
 */
package app.root;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SupervisorStartAction extends Lambda<Unit> implements Function0<Unit> {
    public final ContentInteractor interactor;

    public SupervisorStartAction(ContentInteractor contentInteractor) {
        super(0);
        this.interactor = contentInteractor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.interactor.update();
        return Unit.INSTANCE;
    }
}
