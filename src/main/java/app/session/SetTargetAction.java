/*
 * Update that pauses a TrainingState and stores the captured NavigationAction as its selection.
 */
package app.session;

import app.practice.NavigationAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetTargetAction extends Lambda implements Function1 {
    /**
     * Captured at construction and applied unchanged on every invoke. A null action is stored as
     * is, which clears the selection.
     */
    public final NavigationAction posedata;

    public SetTargetAction(NavigationAction navigationAction) {
        super(1);
        this.posedata = navigationAction;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        state.setPlaying(false);
        state.setSelection(posedata);
        return Unit.INSTANCE;
    }
}
