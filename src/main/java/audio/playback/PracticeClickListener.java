/*
 * One click listener class serves both buttons of the audio screen. onViewCreated creates it with
 * index 0 for play and 1 for close, and onClick forwards to the matching Callbacks method.
 */
package audio.playback;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeClickListener implements View.OnClickListener {
    // 0 for the play button, anything else for the close button
    public final int index;
    public final PracticeAudioFragment fragment;

    public PracticeClickListener(PracticeAudioFragment practiceAudioFragment, int i) {
        this.index = i;
        this.fragment = practiceAudioFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.callbacks.onPlayClicked();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.callbacks.onCloseClicked();
                break;
        }
    }
}
