/*
 * Shared, stateless controller update that sets the session to null. It is applied when a
 * navigation task starts, before the completion coroutine is launched.
 */
package audio.playback;

import app.meditation.Controller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetTrackState extends Lambda implements Function1 {
    public static final ResetTrackState INSTANCE = new ResetTrackState();

    public ResetTrackState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Controller controller = (Controller) obj;
        Intrinsics.checkNotNullParameter(controller, "it");
        // The running flag is not touched here.
        controller.setSession(null);
        return Unit.INSTANCE;
    }
}
