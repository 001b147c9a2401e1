/*
 * Wraps a Titled action as a Kotlin function and checks that the argument is non-null before
 * delegating. It carries TitleSetter and TitleClearer into challengeModels.update.
 */
package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleActionInvoker extends Lambda<Unit> implements Function1<Titled, Unit> {
    public final Function1<Titled, Unit> action;

    public TitleActionInvoker(Function1<? super Titled, Unit> action) {
        super(1);
        this.action = (Function1<Titled, Unit>) action;
    }

    @Override
    public final Unit invoke(Titled it) {
        Intrinsics.checkNotNullParameter(it, "it");
        action.invoke(it);
        return Unit.INSTANCE;
    }
}
