/*
 * Starts a pulsing alpha animation on the progress bar and the progress text. The animator is
 * created once and cached on the fragment.
 */
package audio.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.viewbinding.PracticeAudioBinding;
import ui.animation.AlphaPulseAnimator;

public final class ProgressViewBinder extends Lambda implements Function1 {
    public final PracticeAudioFragment this$0;

    public ProgressViewBinder(PracticeAudioFragment practiceAudioFragment) {
        super(1);
        this.this$0 = practiceAudioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PracticeAudioBinding audioPlayerBinding = (PracticeAudioBinding) obj;
        AlphaPulseAnimator alphaPulseAnimator = this.this$0.bufferingTimer;
        // Later calls reuse the cached animator, so repeated binds call start on the same animator
        // instead of creating another.
        if (alphaPulseAnimator == null) {
            PracticeAudioFragment practiceAudioFragment = this.this$0;

            AlphaPulseAnimator alphaPulseAnimator2 = new AlphaPulseAnimator(audioPlayerBinding.progressBar, audioPlayerBinding.textProgress);
            practiceAudioFragment.bufferingTimer = alphaPulseAnimator2;
            alphaPulseAnimator = alphaPulseAnimator2;
        }
        // start runs on every call, whether the animator is new or cached.
        alphaPulseAnimator.start();
        return Unit.INSTANCE;
    }
}
