/*
 * Controller update that stops running and stores the captured navigation action as the session.
 */
package audio.playback;

import app.meditation.Controller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.practice.NavigationAction;

public final class FinishStateUpdater extends Lambda implements Function1 {
    public final NavigationAction $track;

    public FinishStateUpdater(NavigationAction trainingAction) {
        super(1);
        this.$track = trainingAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Controller controller = (Controller) obj;
        Intrinsics.checkNotNullParameter(controller, "it");
        // Running is cleared before the session is set, and both changes apply to the controller
        // that updateState passes in.
        controller.setRunning(false);
        controller.setSession(this.$track);
        return Unit.INSTANCE;
    }
}
