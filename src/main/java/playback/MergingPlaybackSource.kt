/*
 * Pairs a primary and a secondary UriPlaybackSource with an optional duration; the media source
 * and the text description are each produced once, lazily, by SegmentProvider and
 * TrackPairDescription given this instance.
 */
package playback

import com.google.android.exoplayer2.source.MediaSource

class MergingPlaybackSource(
    primary: UriPlaybackSource,
    secondary: UriPlaybackSource,
    @JvmField val durationMs: Long?
) : PlaybackSource {

    @JvmField val primary: PlaybackSource = primary

    @JvmField val secondary: PlaybackSource = secondary

    private val mediaSource by lazy(SegmentProvider(this) as () -> MediaSource)

    private val description by lazy(TrackPairDescription(this) as () -> String)

    override fun toMediaSource(): MediaSource {
        return mediaSource
    }

    /**
     * The duration is left out of equality and hash, so pairs that differ only in duration are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as MergingPlaybackSource

        // Comparison goes through UriPlaybackSource.equals, so both sides must match in escaped
        // URI, duration and loop count.
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primary.hashCode()
        // Order-sensitive: swapping primary and secondary changes the hash.
        result = 31 * result + secondary.hashCode()
        return result
    }

    override fun toString(): String {
        return description
    }

}
