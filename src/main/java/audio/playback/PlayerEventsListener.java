/*
 * Bridges PlaybackPlayer events to PracticeAudioFragment. When buffering starts, it queues a
 * ProgressViewBinder. When buffering ends, when buffering changes or when a seek completes, it
 * queues a ResetBufferingAction. Errors are logged and queued as a PlaybackStatusTextBinder.
 * Playing, position and seek changes go to the fragment's callbacks.
 */
package audio.playback;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import playback.PlaybackError;
import playback.PlaybackPlayer;

public final class PlayerEventsListener implements PlaybackPlayer.Listener {
    public final PracticeAudioFragment fragment;

    public PlayerEventsListener(PracticeAudioFragment practiceAudioFragment) {
        this.fragment = practiceAudioFragment;
    }

    /**
     * The flag is ignored: any buffering change resets the indicator, just as onBufferingEnded
     * does.
     */
    @Override
    public final void onBufferingChanged(boolean z) {
        PracticeAudioFragment practiceAudioFragment = this.fragment;
        practiceAudioFragment.addBindingAction("buffering", new ResetBufferingAction(practiceAudioFragment));
    }

    @Override
    public final void onBufferingStarted() {
        PracticeAudioFragment practiceAudioFragment = this.fragment;
        practiceAudioFragment.addBindingAction("buffering", new ProgressViewBinder(practiceAudioFragment));
    }

    @Override
    public final void onPlayingStateChanged(boolean z) {
        // Playing state and position skip the binding queue and go straight to the callbacks.
        this.fragment.callbacks.onPlayingChanged(z);
    }

    @Override
    public final void onPositionChanged(Long l) {
        this.fragment.callbacks.onPositionUpdated(l);
    }

    @Override
    public final void onPlaybackError(PlaybackError playbackError) {
        PracticeAudioFragment practiceAudioFragment = this.fragment;
        String str = (String) practiceAudioFragment.tagProvider2.invoke();
        StringBuilder sb = new StringBuilder("onPlaybackError: ");
        sb.append(playbackError);
        String msg = sb.toString();
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(str, msg);
        // Error actions use their own "error" key, apart from the "buffering" actions.
        practiceAudioFragment.addBindingAction("error", new PlaybackStatusTextBinder(playbackError));
    }

    @Override
    public final void onSeekCompleted(Long l) {
        PracticeAudioFragment practiceAudioFragment = this.fragment;
        // The callback gets the new position first; only then is the buffering indicator reset.
        practiceAudioFragment.callbacks.onSeek(l);
        practiceAudioFragment.addBindingAction("buffering", new ResetBufferingAction(practiceAudioFragment));
    }

    @Override
    public final void onBufferingEnded() {
        PracticeAudioFragment practiceAudioFragment = this.fragment;
        practiceAudioFragment.addBindingAction("buffering", new ResetBufferingAction(practiceAudioFragment));
    }
}
