/*
 * Adapts a Kotlin function to a DynamicAnimation end listener. The function runs on every end,
 * ignoring the canceled flag, the final value and the velocity, so a cancelled spring triggers the
 * same action as a settled one.
 */
package animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FinishListener implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
    public final Function0 onFinish;

    public FinishListener(Function0 onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public final void onAnimationEnd(androidx.dynamicanimation.animation.DynamicAnimation animation, boolean canceled, float value, float velocity) {
        Function0 onFinish = this.onFinish;
        // Throws if onFinish is null; otherwise runs it each time onAnimationEnd is called.
        Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
        onFinish.invoke();
    }
}
