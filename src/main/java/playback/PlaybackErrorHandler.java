/*
 * Forwards each error it is invoked with to the controller's callbacks. UNRECOVERABLE also reports
 * focus lost, which Listener implementations receive as onPlayingChanged(false). The argument must
 * be a PlaybackError or the cast fails.
 */
package playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaybackErrorHandler extends Lambda implements Function1 {
    public PlaybackErrorHandler(PlaybackController controller) {
        super(1);
        this.controller = controller;
    }

    public final PlaybackController controller;

    @Override
    public final Object invoke(Object o) {
        PlaybackError error = (PlaybackError) o;
        PlaybackController controller = this.controller;
        controller.callbacks.onError(error);
        if (error == PlaybackError.UNRECOVERABLE) {
            controller.callbacks.onFocusChanged(false);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
