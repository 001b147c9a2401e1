/*
 * When the animation it is attached to ends, writes the first two strings of a list into the two
 * text lines of the plan-generation binding.
 */
package app.plangeneration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

import viewbinding.PlanGenerationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TitleSwapListener extends AnimatorListenerAdapter {
    public final PlanGenerationBinding binding;
    public final List<String> subtitles;

    public TitleSwapListener(PlanGenerationBinding binding, List<String> subtitles) {
        this.binding = binding;
        this.subtitles = subtitles;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The list must hold at least two entries. With fewer, get throws
        // IndexOutOfBoundsException inside the animator callback. Entries after the second are
        // ignored.
        this.binding.textLine1.setText(this.subtitles.get(0));
        this.binding.textLine2.setText(this.subtitles.get(1));
    }
}
