/*
 * Controller update that passes a fixed playing flag to setRunning; the presenter builds one for
 * each onPlayingChanged callback.
 */
package audio.playback;

import app.meditation.Controller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetPlayingStateUpdater extends Lambda implements Function1 {
    /**
     * Captured at construction, so the value applied is the one from the callback, not one read
     * later.
     */
    public final boolean $isPlaying;

    public SetPlayingStateUpdater(boolean z) {
        super(1);
        this.$isPlaying = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Controller controller = (Controller) obj;
        Intrinsics.checkNotNullParameter(controller, "state");
        controller.setRunning(this.$isPlaying);
        return Unit.INSTANCE;
    }
}
