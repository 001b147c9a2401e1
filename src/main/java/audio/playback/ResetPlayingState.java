/*
 * Shared, stateless controller update that sets running to false. The lifecycle handler applies it
 * when the app state becomes TERMINATED.
 */
package audio.playback;

import app.meditation.Controller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetPlayingState extends Lambda implements Function1 {
    public static final ResetPlayingState INSTANCE = new ResetPlayingState();

    public ResetPlayingState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Controller controller = (Controller) obj;
        Intrinsics.checkNotNullParameter(controller, "it");
        // The session and start time are left untouched.
        controller.setRunning(false);
        return Unit.INSTANCE;
    }
}
