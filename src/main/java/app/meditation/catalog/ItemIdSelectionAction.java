/*
 * State action that records a chosen catalog item by writing the item's id into the state's second
 * id. It is the counterpart of the presenter's ClearSelectionAction, which writes null there.
 */
package app.meditation.catalog;

import app.content.free.ContentDescription;

import catalog.browse.CatalogState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemIdSelectionAction extends Lambda implements Function1 {


    public final ContentDescription $item;

    public ItemIdSelectionAction(ContentDescription contentDescription) {
        super(1);
        this.$item = contentDescription;

    }

    @Override
    public final Object invoke(Object obj) {
        CatalogState state = (CatalogState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        // The id is read when the action runs, not when it is built.
        state.setSecondId(this.$item.getId());
        return Unit.INSTANCE;
    }
}
