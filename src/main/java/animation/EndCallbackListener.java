/*
 * Lets a Kotlin no-argument function serve as a BaseRealm. Each onEnd call invokes it once, and
 * onStart is an empty no-op.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EndCallbackListener implements BaseRealm {
    public final Function0<Unit> callback;

    public EndCallbackListener(Function0<Unit> action) {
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
