/*
 * A shared callback with no fields that moves a tab state store to the home tab, so its single
 * INSTANCE can be reused everywhere.
 */
package main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoHomeAction extends Lambda implements Function1 {
    public static final GoHomeAction INSTANCE = new GoHomeAction();

    public GoHomeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TabStateStore store = (TabStateStore) obj;
        store.setState(MainTab.HOME);
        return Unit.INSTANCE;
    }
}
