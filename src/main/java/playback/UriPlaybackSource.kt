/*
 * Turns a URI string into an ExoPlayer MediaSource, built lazily once per instance: an HLS or
 * progressive factory is chosen, then optional clip and loop wrappers are added. Both factories
 * live in the companion, so they are created once and shared by every instance. Equality and hash
 * use the escaped URI, duration and loop count, and are final so subclasses keep them.
 */
package playback

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import android.net.Uri
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import app.context.AppContextProvider
import app.storage.JsonUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource

/**
 * Stream media from the given data path. If the media type can't be determined based on the
 * extension of the path, it is considered to be a progressive stream.
 */
open class UriPlaybackSource(
    uri: String,
    private val durationMs: Long?,
    private val loopCount: Int
) : PlaybackSource {

    /**
     * Uri-only form: no clipping, and a loop count of 0 means no looping wrapper.
     */
    constructor(uri: String) : this(uri, null, 0)

    /**
     * Only spaces are escaped, so "a b.mp3" becomes "a%20b.mp3" and equals a source given
     * "a%20b.mp3" directly.
     */
    private val uriEscaped: String = uri.replace(" ", "%20")

    private val mediaSource: MediaSource by lazy {
        // The suffix test is case-sensitive and applies to the whole string, so "x.M3U8" or
        // "x.m3u8?t=1" go to the progressive factory.
        val factory = if (uriEscaped.endsWith(".m3u8")) hlsFactory else progressiveFactory
        val builder = MediaItem.Builder()
        builder.setUri(Uri.parse(uriEscaped))
        factory.createMediaSource(builder.build()).let {
            // The duration is in milliseconds and is multiplied by 1000 before wrapping, so 5000
            // ms becomes 5000000. When both are set, the duration wrap is applied first and the
            // loop wrap goes around it.
            if (loopCount > 0 && durationMs != null) {
                LoopingMediaSource(ClippingMediaSource(it, durationMs * 1000), loopCount)
            }
            else if (loopCount > 0) {
                LoopingMediaSource(it, loopCount)
            }
            else {
                if (durationMs != null) ClippingMediaSource(it, durationMs * 1000) else it
            }
        }
    }

    private val description by lazy {
        // Shows the uri as given, before space escaping.
        JsonUtils.identityString(this) + "{uri='$uri'}"
    }

    companion object {

        /**
         * Reads AppContextProvider.appContext when the first media source is built, not at class
         * load.
         */
        private val dataSourceFactory: DataSource.Factory by lazy {
            DefaultDataSource.Factory(AppContextProvider.appContext)
        }

        private val progressiveFactory: ProgressiveMediaSource.Factory by lazy {
            val createPlaybackFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
            // Each factory gets its own LoadErrorPolicy instance.
            createPlaybackFactory.setLoadErrorHandlingPolicy(LoadErrorPolicy())
            createPlaybackFactory
        }

        private val hlsFactory by lazy {
            val createHlsFactory = HlsMediaSource.Factory(dataSourceFactory)
            createHlsFactory.setLoadErrorHandlingPolicy(LoadErrorPolicy())
            createHlsFactory
        }

    }

    final override fun toMediaSource(): MediaSource {
        return mediaSource
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UriPlaybackSource

        if (durationMs != other.durationMs) return false
        if (loopCount != other.loopCount) return false
        if (uriEscaped != other.uriEscaped) return false

        return true
    }

    final override fun hashCode(): Int {
        // A null duration hashes as 0.
        var result = durationMs?.hashCode() ?: 0
        result = 31 * result + loopCount
        result = 31 * result + uriEscaped.hashCode()
        return result
    }

    final override fun toString(): String {
        return description
    }

}
