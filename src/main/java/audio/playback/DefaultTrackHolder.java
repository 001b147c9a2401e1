/*
 * Holds one shared PlaybackSourceInfo with zero duration and fixed literal text for both the
 * source URI and the title.
 */
package audio.playback;

import playback.UriPlaybackSource;

public final class DefaultTrackHolder {
    public static final PlaybackSourceInfo DEFAULT = new PlaybackSourceInfo(new UriPlaybackSource("¯\\_(ツ)_/¯"), 0, "¯\\_(ツ)_/¯");
}
