/*
 * Wraps another one-argument action over ContentContract so it can be passed where an untyped
 * Function1 is expected. SectionsPresenter.updateState builds one around each state action before
 * handing it to the repository.
 */
package app.music.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyStateAction extends Lambda implements Function1 {
    public final Function1<ContentContract, Unit> action;
    public ApplyStateAction(Function1<? super ContentContract, Unit> action) {
        super(1);
        this.action = (Function1<ContentContract, Unit>)action;
    }

    @Override
    public final Object invoke(Object p) {
        ContentContract it = (ContentContract)p;
        Intrinsics.checkNotNullParameter(it, "it");
        // The wrapped action's result is discarded, and the wrapper itself returns Unit.
        this.action.invoke((ContentContract)it);
        return (Unit)Unit.INSTANCE;
    }
}
