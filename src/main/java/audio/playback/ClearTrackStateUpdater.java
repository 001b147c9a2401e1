/*
 * Controller update that sets the session to null. One shared INSTANCE serves every caller because
 * it holds no state.
 */
package audio.playback;

import app.meditation.Controller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearTrackStateUpdater extends Lambda implements Function1 {
    public static final ClearTrackStateUpdater INSTANCE = new ClearTrackStateUpdater();

    public ClearTrackStateUpdater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Controller controller = (Controller) obj;
        Intrinsics.checkNotNullParameter(controller, "it");
        // Only the session changes; the running flag is left as it was.
        controller.setSession(null);
        return Unit.INSTANCE;
    }
}
