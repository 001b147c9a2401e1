/*
 * Binding action that ends the buffering display. It clears the fragment's resumeBuffering flag,
 * so a later onBind queues a reset instead of a ProgressViewBinder, and it stops the pulse
 * animator if one exists.
 */
package audio.playback;

import app.viewbinding.PracticeAudioBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.animation.AlphaPulseAnimator;

public final class ResetBufferingAction extends Lambda implements Function1 {
    public final PracticeAudioFragment fragment;

    public ResetBufferingAction(PracticeAudioFragment practiceAudioFragment) {
        super(1);
        this.fragment = practiceAudioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The binding is only null-checked; every change goes through the fragment.
        Intrinsics.checkNotNullParameter((PracticeAudioBinding) obj, "it");
        PracticeAudioFragment practiceAudioFragment = this.fragment;
        practiceAudioFragment.resumeBuffering = false;
        AlphaPulseAnimator alphaPulseAnimator = practiceAudioFragment.bufferingTimer;
        if (alphaPulseAnimator != null) {
            alphaPulseAnimator.stop();
        }
        return Unit.INSTANCE;
    }
}
