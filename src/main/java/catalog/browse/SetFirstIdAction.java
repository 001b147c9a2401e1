/*
 * State action that stores its id as the first id of a CatalogState. BrowseController wraps it in
 * ActionWrapper for card kind 0 taps, and a null id is passed on unchecked.
 */
package catalog.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFirstIdAction extends Lambda implements Function1 {
    public final String id;
    public SetFirstIdAction(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object o) {
        CatalogState $this$updateState = (CatalogState)o;
        Intrinsics.checkNotNullParameter($this$updateState, "it");
        $this$updateState.setFirstId(id);
        return Unit.INSTANCE;
    }
}
