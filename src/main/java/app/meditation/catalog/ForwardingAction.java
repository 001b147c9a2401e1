/*
 * Wraps a one-argument action on CatalogState in a Kotlin lambda that rejects a null state, runs
 * the action and returns Unit, so the action can be passed to a state update.
 */
package app.meditation.catalog;

import catalog.browse.CatalogState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingAction extends Lambda implements Function1 {
    public final Function1<CatalogState, Unit> callback;

    public ForwardingAction(Function1<? super CatalogState, Unit> action) {
        super(1);
        this.callback = (Function1<CatalogState, Unit>) action;
    }

    @Override
    public final Object invoke(Object obj) {
        CatalogState it = (CatalogState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }
}
