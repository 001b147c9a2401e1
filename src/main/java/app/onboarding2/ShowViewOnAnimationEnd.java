/*
 * An animator listener that makes its view VISIBLE once an animation ends, including after a
 * cancel, since cancelling also ends the animation.
 */
package app.onboarding2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ShowViewOnAnimationEnd extends AnimatorListenerAdapter {
    public final View view;

    public ShowViewOnAnimationEnd(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.view.setVisibility(0);
    }
}
