package app.training;

import app.practice.NavigationAction;
import fitness.model.RalnoDexState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a run's state to a copy that ends it with the given reason (finish or back); the screen
 * leaves the run when it sees the reason.
 */
public final class FinishStateReducer extends Lambda<RalnoDexState> implements Function1<RalnoDexState, RalnoDexState> {
    public final NavigationAction reason;

    public FinishStateReducer(NavigationAction reason) {
        super(1);
        this.reason = reason;
    }

    @Override
    public final RalnoDexState invoke(RalnoDexState state) {
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 3071 keeps every field except the finish reason.
        return RalnoDexState.copy(state, false, 0, 0, false, 0.0f, 0.0f, 0, 0L, false, null, this.reason, false, 3071);
    }
}
