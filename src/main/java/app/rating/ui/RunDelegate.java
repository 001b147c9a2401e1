/*
 * Wraps a StarUnselectAction as a plain no-argument function that runs it and returns Unit, so
 * callers can hold it as a generic Function0.
 */
package app.rating.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RunDelegate extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public RunDelegate(StarUnselectAction starUnselectAction) {
        super(0);
        this.action = starUnselectAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
