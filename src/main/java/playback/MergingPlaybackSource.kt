package playback

import com.google.android.exoplayer2.source.MediaSource as t_2

class MergingPlaybackSource(
    primary: UriPlaybackSource,
    secondary: UriPlaybackSource,
    private val startPositionMs: Long?
) : PlaybackSource {

    private val primary: PlaybackSource = primary

    private val secondary: PlaybackSource = secondary

    /**
     * The media source is built lazily, once, by the segment provider.
     */
    private val mediaSource by lazy(SegmentProvider(this))

    private val description by lazy(TrackPairDescription(this))

    override fun toMediaSource(): t_2 {
        return mediaSource
    }

    /**
     * The start position is left out of equality and hash, so pairs that differ only in start
     * position are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as MergingPlaybackSource

        if (primary != other.primary) return false
        if (secondary != other.secondary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        return result
    }

    override fun toString(): String {
        return description
    }

}
