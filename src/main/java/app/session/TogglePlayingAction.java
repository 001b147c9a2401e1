/*
 * Update that flips the playing flag. When the interactor holds a pending step, it also jumps to
 * that step once, clearing the position.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TogglePlayingAction extends Lambda implements Function1 {
    public final TrainingInteractor interactor;

    public TogglePlayingAction(TrainingInteractor trainingInteractor) {
        super(1);
        this.interactor = trainingInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        state.setPlaying(!state.isPlaying());
        TrainingInteractor trainingInteractor = this.interactor;
        Integer num = trainingInteractor.pendingStep;
        if (num != null) {
            state.setStep(num.intValue());
            state.setPosition(null);
            // Clearing pendingStep means the jump happens only on the first toggle after it is
            // set; later toggles only flip playing.
            trainingInteractor.pendingStep = null;
        }
        return Unit.INSTANCE;
    }
}
