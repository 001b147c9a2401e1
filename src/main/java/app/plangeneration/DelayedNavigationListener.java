/*
 * After the animation it is attached to ends, waits a fixed 3.5 seconds and then tells the owning
 * OnboardingVideoView's listener that the video has finished.
 */
package app.plangeneration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;


import kotlin.jvm.internal.Intrinsics;

public final class DelayedNavigationListener extends AnimatorListenerAdapter {
    public static final int $stable = 0;
    public final OnboardingVideoView owner;

    public DelayedNavigationListener(OnboardingVideoView owner) {
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // Looper thread. The delay is 3500 ms.
        new Handler().postDelayed(() -> this.owner.listener.onVideoFinished(), 3500L);
    }
}
