/*
 * Logs every ExoPlayer event it receives under a tag computed on each call, and turns the events
 * that can move the overall position or signal failure into controller updates. Timeline, track
 * and discontinuity changes recompute the controller's position and report it only when it differs
 * from the last reported value. The controller's periodic reporter makes the same check, so both
 * share lastPosition. A player error marks the recovery monitor unrecoverable and asks it to
 * publish its state. The controller-facing handlers reach the controller through the subclass's
 * outer field, so they work only on a PlayerEventListener.
 */
package playback;

import android.util.Log;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class BasePlayerListener implements Player.Listener {
    /**
     * Invoked for every log line rather than once. Its result is cast to String, so it must return
     * a String or each handler throws.
     */
    public final Function0 tagSupplier;

    public BasePlayerListener(Function0 tagSupplier) {
        this.tagSupplier = tagSupplier;
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        Log.d((String) tagSupplier.invoke(), "onIsLoadingChanged: isLoading=" + z);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Log.d((String) tagSupplier.invoke(),
                "onPlayWhenReadyChanged: playWhenReady=" + playWhenReady + ", reason=" + reason);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Log.d((String) tagSupplier.invoke(), "onTracksChanged: trackGroups=" + tracks);
        PlaybackController controller = ((PlayerEventListener) this).outer;
        Long position = controller.computePosition();
        // Intrinsics.areEqual compares the boxed Longs by value and treats two nulls as equal, so
        // a position that stays unknown (null) is not reported again.
        if (!Intrinsics.areEqual(position, controller.lastPosition)) {
            controller.lastPosition = position;
            controller.callbacks.onPositionChanged(position);
        }
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.d((String) tagSupplier.invoke(), "onRepeatModeChanged: shuffleModeEnabled=" + shuffleModeEnabled);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Log.e((String) tagSupplier.invoke(), "onPlayerError", error);

        error.getMessage();
        // Every player error is treated as unrecoverable here, whatever its cause. The flag is set
        // before notifyState so the notification sees it, and prepare clears it again.
        NetworkMonitor controller = ((PlayerEventListener) this).outer.getRecoveryController();
        controller.unrecoverable = true;
        controller.notifyState();
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        Log.d((String) tagSupplier.invoke(), "onTimelineChanged: reason=" + reason);
        PlaybackController controller = ((PlayerEventListener) this).outer;
        Long position = controller.computePosition();
        if (!Intrinsics.areEqual(position, controller.lastPosition)) {
            controller.lastPosition = position;
            controller.callbacks.onPositionChanged(position);
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        Log.d((String) tagSupplier.invoke(), "onRepeatModeChanged: repeatMode=" + repeatMode);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d((String) tagSupplier.invoke(), "onPlaybackParametersChanged: playbackParameters=" + playbackParameters);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Log.d((String) tagSupplier.invoke(), "onIsPlayingChanged: isPlaying=" + isPlaying);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int suppressionReason) {
        Log.d((String) tagSupplier.invoke(), "onPlaybackSuppressionReasonChanged: reason=" + suppressionReason);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                         Player.PositionInfo newPosition, int reason) {
        // A discontinuity can jump the position, so it is recomputed at once instead of waiting
        // for the periodic report.
        Log.d((String) tagSupplier.invoke(), "onPositionDiscontinuity: reason=" + reason + ", oldPosition=" + oldPosition.positionMs + ", newPosition=" + newPosition.positionMs);
        PlaybackController controller = ((PlayerEventListener) this).outer;
        Long position = controller.computePosition();
        if (!Intrinsics.areEqual(position, controller.lastPosition)) {
            controller.lastPosition = position;
            controller.callbacks.onPositionChanged(position);
        }
    }
}
