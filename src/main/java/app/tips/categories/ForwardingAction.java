/*
 * Wraps another TitleHolder action: it casts the untyped argument, rejects null, delegates and
 * returns Unit; the presenter and controller use it to apply set-title or clear-title actions to
 * the chart models.
 */
package app.tips.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingAction extends Lambda implements Function1 {

    public final Function1<TitleHolder, Unit> action;

    public ForwardingAction(Function1<? super TitleHolder, Unit> action) {
        super(1);
        this.action = (Function1<TitleHolder, Unit>) action;
    }

    @Override
    public final Object invoke(Object itemModel) {
        TitleHolder observer = (TitleHolder) itemModel;
        Intrinsics.checkNotNullParameter(observer, "it");
        this.action.invoke(observer);
        return Unit.INSTANCE;
    }
}
