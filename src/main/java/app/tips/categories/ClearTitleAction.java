/*
 * Shared single-argument action that erases a TitleHolder's title by setting it to null; any other
 * argument type fails the cast with ClassCastException.
 */
package app.tips.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearTitleAction extends Lambda implements Function1 {
    /**
     * The action holds no state, so one instance serves every refresh.
     */
    public static final ClearTitleAction INSTANCE = new ClearTitleAction();

    public ClearTitleAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object itemModel) {
        Intrinsics.checkNotNullParameter((TitleHolder) itemModel, "it");
        ((TitleHolder) itemModel).setTitle(null);
        return Unit.INSTANCE;
    }
}
