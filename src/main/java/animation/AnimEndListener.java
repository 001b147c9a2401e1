/*
 * Bridges Android animator callbacks to one Kotlin function. Only the end event runs it; cancel,
 * repeat and start just check their argument for null.
 */
package animation;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimEndListener implements Animator.AnimatorListener {
    public final Function0<Unit> callback;

    /**
     * The constructor only accepts a SpringStartAction, so when an animator using this listener
     * ends, the spring held by that action starts.
     */
    public AnimEndListener(SpringStartAction springStartAction) {
        this.callback = springStartAction;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        // Cancel does not invoke the callback here, but a cancelled Android animator still reports
        // onAnimationEnd afterwards, so the callback runs once through that path.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.callback.invoke();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
