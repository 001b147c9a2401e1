package animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import rating.FinishAction;

public final class FinishListener implements androidx.dynamicanimation.animation.DynamicAnimation.h_2 {
    public final Function0 onFinish;

    public FinishListener(FinishAction onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public final void b() {
        Function0 onFinish = this.onFinish;
        // Throws if onFinish is null; otherwise runs it each time b() is called.
        Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
        onFinish.invoke();
    }
}
