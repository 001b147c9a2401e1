/*
 * Adapts a typed callback on CategoryIdHolder into an untyped one-argument function. invoke casts
 * its argument, rejects null, runs the callback and returns Unit, which is the form the program
 * models' update call is given.
 */
package app.music;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda implements Function1 {
    public final Function1<CategoryIdHolder, Unit> callback;

    public InvokeCallbackAction(final Function1<? super CategoryIdHolder, Unit> callback) {
        super(1);
        // The unchecked cast narrows the wildcard type, so the stored callback can be called with
        // a holder directly.
        this.callback = (Function1<CategoryIdHolder, Unit>) callback;
    }

    @Override
    public final Object invoke(final Object o) {
        CategoryIdHolder holder = (CategoryIdHolder) o;
        Intrinsics.checkNotNullParameter(holder, "it");
        this.callback.invoke(holder);
        return Unit.INSTANCE;
    }
}
