/*
 * A BaseRealm whose onEnd runs a Kotlin function and then starts two spring animations, so the
 * function's effects happen before either spring begins. onStart does nothing.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompletionListener implements BaseRealm {
    public final Function0<Unit> callback;
    public final androidx.dynamicanimation.animation.SpringAnimation firstSpring;
    public final androidx.dynamicanimation.animation.SpringAnimation secondSpring;

    public CompletionListener(Function0<Unit> starPostAction, androidx.dynamicanimation.animation.SpringAnimation springAnimation, androidx.dynamicanimation.animation.SpringAnimation springAnimation2) {
        this.callback = starPostAction;
        this.firstSpring = springAnimation;
        this.secondSpring = springAnimation2;
    }

    @Override // animation.BaseRealm
    public final void onEnd() {
        // Because the callback runs first, an exception from it leaves both springs unstarted.
        this.callback.invoke();
        this.firstSpring.start();
        this.secondSpring.start();
    }

    @Override // animation.BaseRealm
    public final void onStart() {
    }
}
