/*
 * Adapts a TipSelection update such as SelectTipLambda or ClearTipLambda into the Function1 that
 * repository.exerciseModels.update takes, checking the argument is non-null before running the
 * wrapped update.
 */
package app.tips.category;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipSelectionAction extends Lambda implements Function1 {

    public TipSelectionAction(Function1<? super TipSelection, Unit> action) {
        super(1);
        // Unchecked cast; invoke casts its argument to TipSelection before calling the stored
        // function.
        this.action = (Function1<TipSelection, Unit>) action;
    }

    @Override
    public Object invoke(final Object o) {
        final TipSelection tipSelection = (TipSelection)o;
        Intrinsics.checkNotNullParameter(tipSelection, "it");
        action.invoke(tipSelection);
        return Unit.INSTANCE;
    }
    // the update applied to the tip selection
    public final Function1<TipSelection, Unit> action;

}
