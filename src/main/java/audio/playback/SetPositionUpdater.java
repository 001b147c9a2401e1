/*
 * Controller update that passes a captured, possibly null Long to setStartTime; the presenter
 * builds one from onDurationChanged.
 */
package audio.playback;

import app.meditation.Controller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetPositionUpdater extends Lambda implements Function1 {
    public final Long $position;

    public SetPositionUpdater(Long l) {
        super(1);
        this.$position = l;
    }

    @Override
    public final Object invoke(Object obj) {
        Controller controller = (Controller) obj;
        Intrinsics.checkNotNullParameter(controller, "it");
        // A null value is forwarded as is. Its effect depends on the controller; PlaybackStateData
        // ignores the call.
        controller.setStartTime(this.$position);
        return Unit.INSTANCE;
    }
}
