/*
 * View-binding update that writes the formatted position into the progress text and sets the
 * progress bar's value.
 */
package audio.playback;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.viewbinding.PracticeAudioBinding;

public final class ProgressTextUpdater extends Lambda implements Function1 {
    public final Long $position;
    public final float $progress;
    public final PracticeAudioFragment this$0;

    public ProgressTextUpdater(PracticeAudioFragment practiceAudioFragment, Long l, float f) {
        super(1);
        this.this$0 = practiceAudioFragment;
        this.$position = l;
        this.$progress = f;
    }

    @Override
    public final Object invoke(Object obj) {
        PracticeAudioBinding audioPlayerBinding = (PracticeAudioBinding) obj;
        TextView textView = audioPlayerBinding.textProgress;
        PracticeAudioFragment fragment = this.this$0;
        String durationLabel = fragment.durationLabel;
        // With no durationLabel the text is set to null. Otherwise the label is a format pattern
        // whose first argument is the position as formatted by the fragment's stateTracker.
        textView.setText(durationLabel != null
                ? String.format(durationLabel, new Object[]{fragment.stateTracker.formatDuration(this.$position)})
                : null);
        // The second argument, 1, is passed unchanged to setProgress alongside the float progress.
        audioPlayerBinding.progressBar.setProgress(this.$progress, 1);
        return Unit.INSTANCE;
    }
}
