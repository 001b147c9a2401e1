package playback;

import j5.t_2;

/**
 * Source equality decides whether play and preload reload the player, so implementations need a
 * meaningful equals.
 */
public interface PlaybackSource {
    public t_2 toMediaItem();
}
