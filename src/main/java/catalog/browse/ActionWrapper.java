/*
 * Adapts any one-argument action on a CatalogState into the Function1 that
 * CatalogRepository.updateState accepts. invoke casts its argument to CatalogState, rejects null,
 * runs the wrapped action and returns Unit.
 */
package catalog.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionWrapper extends Lambda implements Function1 {
    public final Function1<CatalogState, Unit> action;
    public ActionWrapper(Function1<? super CatalogState, Unit> action) {
        super(1);
        this.action = (Function1<CatalogState, Unit>) action;
    }

    @Override
    public final Object invoke(Object o) {
        CatalogState $this$updateState = (CatalogState)o;
        Intrinsics.checkNotNullParameter($this$updateState, "it");
        action.invoke($this$updateState);
        return Unit.INSTANCE;
    }
}
