/*
 * Runs a Boolean callback that refreshes the content interactor only when given true; false does
 * nothing.
 */
package app.root;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalStartAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ContentInteractor interactor;

    public ConditionalStartAction(ContentInteractor contentInteractor) {
        super(1);
        this.interactor = contentInteractor;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        // A null argument fails on unboxing.
        if (bool.booleanValue()) {
            this.interactor.update();
        }
        return Unit.INSTANCE;
    }
}
