/*
 * Anything the controller can load, turned into an ExoPlayer MediaSource each time prepare loads
 * it.
 */
package playback;

import com.google.android.exoplayer2.source.MediaSource;

public interface PlaybackSource {
    public MediaSource toMediaSource();
}
