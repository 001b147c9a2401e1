/*
 * Update that sets the playing flag to a value fixed at construction, leaving the step, position
 * and paused flag unchanged.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
