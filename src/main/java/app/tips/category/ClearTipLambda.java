/*
 * Clears the tip selection by passing null to TipSelection.selectTip; TipsViewModel wraps the
 * shared INSTANCE in a TipSelectionAction on a back press.
 */
package app.tips.category;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearTipLambda extends Lambda implements Function1 {
    public static final ClearTipLambda INSTANCE;

    public ClearTipLambda() {
        super(1);
    }

    static {
        INSTANCE = new ClearTipLambda();
    }

    @Override
    public Object invoke(final Object o) {
        final TipSelection tipSelection = (TipSelection)o;
        Intrinsics.checkNotNullParameter(tipSelection, "it");
        // Null is the value used for clearing, where SelectTipLambda passes an id.
        tipSelection.selectTip(null);
        return Unit.INSTANCE;
    }
}
