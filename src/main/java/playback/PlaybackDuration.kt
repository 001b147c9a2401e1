package playback

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.SilenceMediaSource

/**
 * The playback source of a rest phase (app.session.RestSegment, the countdown before the first
 * phase): silence of the given length in milliseconds.
 */
data class PlaybackDuration(val durationMs: Long) : RestSource {
    override fun toMediaSource(): MediaSource = SilenceMediaSource(durationMs * 1000)
}
