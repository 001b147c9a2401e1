package playback;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * The audio player screen's player (audio/playback PracticeAudioFragment): the playback engine
 * (PlaybackController, ExoPlayer) with the screen's listener. The engine's callbacks reach the
 * listener as the screen reads them: buffering starts and ends, the player becomes playable,
 * audio focus lost or regained (playing or not), positions, errors, and the end of the track
 * (onSeekCompleted, which the screen handles as the track's completion).
 */
public final class PlaybackPlayer implements PlaybackController.PlaybackCallbacks {

    public interface Listener {
        void onBufferingChanged(boolean playable);

        void onBufferingStarted();

        void onPlayingStateChanged(boolean playing);

        void onPositionChanged(Long position);

        void onPlaybackError(PlaybackError error);

        void onSeekCompleted(Long position);

        void onBufferingEnded();
    }

    /** Stops the position updates (the engine's 100 ms ticker) until the next load or play. */
    public final class ProgressTicker {
        public void cancel() {
            controller.positionUpdater.stop();
        }
    }

    public final Listener listener;
    public final PlaybackController controller;
    public final ProgressTicker progressTicker = new ProgressTicker();

    public PlaybackPlayer(Listener listener, PlaybackController.PlayerCallback playerCallback) {
        this.listener = listener;
        this.controller = new PlaybackController(this, playerCallback);
    }

    /** The loaded track's length in milliseconds, or null while none is known. */
    public Long getDuration() {
        ExoPlayer player = controller.exoPlayer;
        if (player == null || player.getDuration() == C.TIME_UNSET) {
            return null;
        }
        return player.getDuration();
    }

    public void play(PlaybackSource source) {
        controller.play(source);
    }

    public void pause() {
        controller.stopPlayback();
    }

    public void load(PlaybackSource source) {
        controller.preload(source);
    }

    /** Moves the player forward to the position (ms); a position already passed is left. */
    public void seekTo(long position) {
        controller.seekToIfBehind(position);
    }

    public void release(boolean complete) {
        controller.releaseResources(complete);
    }

    @Override
    public void onError(PlaybackError error) {
        listener.onPlaybackError(error);
    }

    @Override
    public void onBuffering() {
        listener.onBufferingStarted();
    }

    @Override
    public void onIdle() {
        listener.onBufferingEnded();
    }

    @Override
    public void onPlayableChanged(boolean forcePlay) {
        listener.onBufferingChanged(forcePlay);
    }

    @Override
    public void onPositionChanged(Long position) {
        listener.onPositionChanged(position);
    }

    @Override
    public void onEnded(Long position) {
        listener.onSeekCompleted(position);
    }

    @Override
    public void onFocusChanged(boolean focused) {
        listener.onPlayingStateChanged(focused);
    }
}
