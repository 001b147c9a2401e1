/*
 * Wraps a state change so that the tab held before it is kept. It writes the store's current tab
 * into the shared reference, then runs the wrapped change on the same store. StateUpdateHandler
 * later compares the new tab against this saved one.
 */
package main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StateCollector extends Lambda implements Function1 {
    public final Ref.ObjectRef<MainTab> result;
    public final Function1<TabStateStore, Unit> callback;

    public StateCollector(Ref.ObjectRef<MainTab> result, Function1<? super TabStateStore, Unit> callback) {
        super(1);
        this.result = result;
        this.callback = (Function1<TabStateStore, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        TabStateStore it = (TabStateStore) obj;
        this.result.element = it.getState();
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
