/*
 * Maps ExoPlayer playback states onto the controller's callbacks and drives the recovery monitor's
 * network checks from them. Buffering with known connectivity records whether the network is down
 * and schedules the monitor's timer. Any other state cancels the timer and clears both network
 * flags before publishing.
 */
package playback;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class PlayerEventListener extends BasePlayerListener {
    public PlayerEventListener(PlaybackController outer, Function0 tagSupplier) {
        super(tagSupplier);
        this.outer = outer;
    }

    final PlaybackController outer;

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        Log.d((String) tagSupplier.invoke(), "onPlaybackStateChanged: " + (playbackState == 1 ? "IDLE" : playbackState == 2 ? "BUFFERING" : playbackState == 3 ? "READY" : playbackState == 4 ? "ENDED" : "UNKNOWN"));
        switch (playbackState) {
            case 1:
                this.outer.callbacks.onIdle();
                break;
            case 2:
                this.outer.callbacks.onBuffering();
                break;
            case 3:
                PlaybackController playback = this.outer;
                // Ready reports whether playback is wanted, counting a start still pending on the
                // focus callback.
                playback.callbacks.onPlayableChanged(playback.audioFocused || playback.playWhenReady);
                break;
            case 4:
                playback = this.outer;
                // The position is null when an earlier window's duration is unknown.
                playback.callbacks.onEnded(playback.computePosition());
                break;
        }

        if (playbackState == 2) {
            NetworkMonitor controller = this.outer.getRecoveryController();
            Boolean networkAvailable = controller.connected;
            // When connectivity is unknown (null), nothing is flagged or scheduled.
            if (networkAvailable != null) {
                controller.noNetwork = !networkAvailable;
                controller.timer.schedule();
                controller.notifyState();
            }
        } else {
            NetworkMonitor controller = this.outer.getRecoveryController();
            controller.timer.cancel();
            controller.slowNetwork = false;
            controller.noNetwork = false;
            controller.notifyState();
        }
    }
}
