package animation;

import app.rating.ui.StarPostAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompletionListener implements BaseRealm {
    public final Function0<Unit> callback;
    public final t0.c_2 firstSpring;
    public final t0.c_2 secondSpring;

    public CompletionListener(StarPostAction starPostAction, t0.c_2 springAnimation, t0.c_2 springAnimation2) {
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
