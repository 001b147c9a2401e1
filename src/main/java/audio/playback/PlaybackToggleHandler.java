/*
 * Controller update run when play is clicked.
 */
package audio.playback;

import app.meditation.Controller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaybackToggleHandler extends Lambda implements Function1 {
    public final AudioPlaybackInteractor this$0;

    public PlaybackToggleHandler(AudioPlaybackInteractor audioPlaybackInteractor) {
        super(1);
        this.this$0 = audioPlaybackInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        Controller controller = (Controller) obj;
        Intrinsics.checkNotNullParameter(controller, "state");
        // PlayClickedCoroutine is launched only when the controller is inactive and maxPositionMs
        // is exactly 0.
        if (!controller.isActive() && this.this$0.maxPositionMs == 0) {
            this.this$0.launchAsync(new PlayClickedCoroutine(this.this$0, null));
        }
        // isReady is a nullable Boolean; null and false both take the release branch, which leaves
        // the running flag unchanged.
        if (Intrinsics.areEqual(this.this$0.isReady, Boolean.TRUE)) {
            // Toggles the flag: an active controller stops and an inactive one starts.
            controller.setRunning(!controller.isActive());
        } else {
            this.this$0.view.releasePlacement();
        }
        return Unit.INSTANCE;
    }
}
