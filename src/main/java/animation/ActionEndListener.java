/*
 * Wraps a Kotlin no-argument function as a BaseRealm whose onEnd invokes it once per call, while
 * onStart ignores the start event.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionEndListener implements BaseRealm {
    public final Function0<Unit> callback;

    public ActionEndListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override // animation.BaseRealm
    public final void onEnd() {
        this.callback.invoke();
    }

    @Override // animation.BaseRealm
    public final void onStart() {
    }
}
