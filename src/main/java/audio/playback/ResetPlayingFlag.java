/*
 * Shared, stateless controller update that clears the running flag. The presenter's seek handler
 * applies it before the completion coroutine runs.
 */
package audio.playback;

import app.meditation.Controller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetPlayingFlag extends Lambda implements Function1 {
    public static final ResetPlayingFlag INSTANCE = new ResetPlayingFlag();

    public ResetPlayingFlag() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Controller controller = (Controller) obj;
        Intrinsics.checkNotNullParameter(controller, "state");
        // Only running changes; the session and start time are left alone.
        controller.setRunning(false);
        return Unit.INSTANCE;
    }
}
