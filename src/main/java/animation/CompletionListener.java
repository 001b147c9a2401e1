package animation;

import app.rating.ui.StarPostAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompletionListener implements BaseRealm {
    public final Function0<Unit> callback;
    public final androidx.dynamicanimation.animation.SpringAnimation firstSpring;
    public final androidx.dynamicanimation.animation.SpringAnimation secondSpring;

    public CompletionListener(StarPostAction starPostAction, androidx.dynamicanimation.animation.SpringAnimation springAnimation, androidx.dynamicanimation.animation.SpringAnimation springAnimation2) {
        this.callback = starPostAction;
        this.firstSpring = springAnimation;
        this.secondSpring = springAnimation2;
    }

    @Override // animation.BaseRealm
    public final void onEnd() {
        this.callback.invoke();
        this.firstSpring.c();
        this.secondSpring.c();
    }

    @Override // animation.BaseRealm
    public final void onStart() {
    }
}
