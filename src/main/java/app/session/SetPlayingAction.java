package app.session;

import cc.Unit;

import mc.Function1;

import kotlin.jvm.internal.Intrinsics;
import nc.Lambda;

/**
 * Sets playing to a fixed value and leaves the step and position unchanged.
 */
public final class SetPlayingAction extends Lambda implements Function1 {
    public final boolean playing;

    public SetPlayingAction(boolean playing) {
        super(1);
        this.playing = playing;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        state.setPlaying(this.playing);
        return Unit.INSTANCE;
    }
}
