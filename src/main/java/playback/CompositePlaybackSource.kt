/*
 * Plays several sources back to back by concatenating their media sources, in array order, into
 * one ConcatenatingMediaSource; equality and hash compare the sources element by element.
 */
package playback

import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import app.storage.JsonUtils as Format

class CompositePlaybackSource(vararg val sources: PlaybackSource) : PlaybackSource {

    /**
     * Built on the first toMediaSource call, after which every call returns this same instance.
     */
    private val combinedSource by lazy {
        sources.map(PlaybackSource::toMediaSource).toTypedArray().let {
            ConcatenatingMediaSource(*it)
        }
    }

    private val description by lazy {
        Format.identityString(this) + "{sources=" + sources.contentToString() + '}'
    }

    override fun toMediaSource(): MediaSource {
        return combinedSource
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as CompositePlaybackSource
        // Order counts: sources (a, b) and (b, a) are not equal.
        if (!sources.contentEquals(other.sources)) return false
        return true
    }

    override fun hashCode(): Int {
        return sources.contentHashCode()
    }

    override fun toString(): String {
        return description
    }

}
