/*
 * Forwards each lifecycle change to an AudioPlaybackInteractor. It records the new state on the
 * interactor, then either clears the running flag on termination or re-applies the stored
 * controller state.
 */
package audio.playback;

import app.install.LifecycleState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class AppStateChangeHandler extends FunctionReference implements Function1 {
    public AppStateChangeHandler(Object obj) {
        // Binds to the object passed as receiver. invoke casts that receiver back on every call,
        // so it must be an AudioPlaybackInteractor.
        super(1, obj, AudioPlaybackInteractor.class, "onAppStateChanged", "onAppStateChanged(Lverv/health/fitness/workout/weight/loss/common/app/AppState;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LifecycleState lifecycleState = (LifecycleState) obj;
        Intrinsics.checkNotNullParameter(lifecycleState, "p0");
        AudioPlaybackInteractor audioPlaybackInteractor = (AudioPlaybackInteractor) this.receiver;
        audioPlaybackInteractor.lifecycleState = lifecycleState;
        if (lifecycleState == LifecycleState.TERMINATED) {
            audioPlaybackInteractor.updateState(ResetPlayingState.INSTANCE);
        } else {
            // Any state other than TERMINATED, including a repeat of the same state, re-pushes the
            // store's current controller through syncState.
            audioPlaybackInteractor.syncState(audioPlaybackInteractor.stateStore.currentState());
        }
        return Unit.INSTANCE;
    }
}
