/*
 * Selects one tip by passing its captured id to TipSelection.selectTip; TipsCoordinator creates
 * one per tip click and wraps it in a TipSelectionAction.
 */
package app.tips.category;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectTipLambda extends Lambda implements Function1 {

    public SelectTipLambda(String tId) {
        super(1);
        this.tipId = tId;
    }

    @Override
    public Object invoke(final Object o) {
        final TipSelection tipSelection = (TipSelection)o;
        Intrinsics.checkNotNullParameter(tipSelection, "it");
        tipSelection.selectTip(this.tipId);
        return Unit.INSTANCE;
    }

    /**
     * The id of the clicked TipUiModel, already checked non-null by TipsCoordinator.
     */
    public final String tipId;
}
