/*
 * State action that stores its id as the second id of a CatalogState. BrowseController wraps it in
 * ActionWrapper for card kind 1 taps, then the catalog reloads.
 */
package catalog.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetSecondIdAction extends Lambda implements Function1 {
    public final String id;
    public SetSecondIdAction(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object o) {
        CatalogState $this$updateState = (CatalogState)o;
        Intrinsics.checkNotNullParameter($this$updateState, "it");
        $this$updateState.setSecondId(id);
        return Unit.INSTANCE;
    }
}
