/*
 * Wraps a ContentView action as a Function1 that checks its argument is non-null, runs the wrapped
 * action and returns Unit. HomePresenter.refresh wraps ClearHomeStateAction in it before passing
 * it to the profile models' update.
 */
package app.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeStateCallback extends Lambda implements Function1 {
    public final Function1<ContentView, Unit> callback;

    public HomeStateCallback(Function1<? super ContentView, Unit> function1) {
        super(1);
        this.callback = (Function1<ContentView, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentView contentView = (ContentView) obj;
        Intrinsics.checkNotNullParameter(contentView, "it");
        this.callback.invoke(contentView);
        return Unit.INSTANCE;
    }
}
