/*
 * Backs the interactor's StateStore with ContentViewModels. currentState reads the plan models'
 * value cast to Controller, and observeState registers both callbacks there.
 */
package audio.playback;

import app.content.ContentViewModels;
import app.meditation.Controller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateStoreAdapter implements AudioPlaybackInteractor.StateStore {
    public final ContentViewModels viewModels = new ContentViewModels();

    @Override
    public Controller currentState() {
        // A non-null stored value that is not a Controller makes this cast throw.
        return (Controller) this.viewModels.planModels.get();
    }

    @Override
    public void observeState(Function1<? super Controller, Unit> onChanged, Function1<? super Controller, Unit> onCleared) {
        this.viewModels.planModels.observeState(onChanged, onCleared);
    }
}
