package app.rating;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The state change after the feedback step: with a reason ticked the review form (MAIL) follows,
 * otherwise the prompt closes (no step).
 */
public final class SelectionUpdate extends Lambda implements Function1 {
    public final boolean hasSelection;

    public SelectionUpdate(boolean hasSelection) {
        super(1);
        this.hasSelection = hasSelection;
    }

    @Override
    public final Object invoke(Object state) {
        return RtaState.copy((RtaState) state, hasSelection ? RtaStep.MAIL : null, null, false, 2 | 4 | 8);
    }
}
