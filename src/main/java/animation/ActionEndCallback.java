/*
 * Adapts a Kotlin no-argument function to the BaseRealm start and end pair: onEnd runs the stored
 * function, and onStart does nothing.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionEndCallback implements BaseRealm {
    public final Function0<Unit> callback;

    public ActionEndCallback(Function0<Unit> action) {
        this.callback = action;
    }

    @Override // animation.BaseRealm
    public final void onEnd() {
        this.callback.invoke();
    }

    @Override // animation.BaseRealm
    public final void onStart() {
    }
}
