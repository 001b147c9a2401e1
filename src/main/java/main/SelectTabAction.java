/*
 * A callback that sets a tab state store to one tab fixed at construction; MainInteractor creates
 * one per tap to apply that selection.
 */
package main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectTabAction extends Lambda implements Function1 {
    public final MainTab tab;

    public SelectTabAction(MainTab tab) {
        super(1);
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object obj) {
        TabStateStore store = (TabStateStore) obj;
        store.setState(this.tab);
        return Unit.INSTANCE;
    }
}
