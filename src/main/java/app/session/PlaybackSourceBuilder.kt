/*
 * Writes a video and an audio HLS media playlist to the given files and wraps both local paths in
 * a MergingPlaybackSource with the supplied duration.
 */
package app.session

import android.util.Log
import java.io.File
import java.util.Locale
import playback.MergingPlaybackSource
import playback.PlaybackSource
import playback.UriPlaybackSource

class PlaybackSourceBuilder {

    suspend fun playbackSource(
        destinationFileVideo: File,
        destinationFileAudio: File,
        videoItems: Array<PlaylistItem>,
        audioItems: Array<PlaylistItem>,
        durationMs: Long,
    ): PlaybackSource {
        // Video is written first; if that write throws, the audio playlist is not written and no
        // source is returned.
        writePlaylist(destinationFileVideo, videoItems)
        writePlaylist(destinationFileAudio, audioItems)

        return MergingPlaybackSource(
            UriPlaybackSource(destinationFileVideo.absolutePath),
            UriPlaybackSource(destinationFileAudio.absolutePath),
            durationMs,
        )
    }

    @Suppress("LocalVariableName", "SameParameterValue")
    private fun writePlaylist(file: File, items: Array<PlaylistItem>) {
        // The target duration is the largest item duration truncated to whole seconds, or 0 for an
        // empty array; for example, 4.8 and 6.5 give 6.
        val maxDurationS = items.maxByOrNull { item -> item.durationS }?.durationS?.toInt() ?: 0

        var data = """
            #EXTM3U
            #EXT-X-VERSION:3
            #EXT-X-TARGETDURATION:${maxDurationS}
            #EXT-X-MEDIA-SEQUENCE:0
        """.trimIndent()
        // Each item gets an EXTINF line with six decimals, formatted in Locale.US so the separator
        // is a dot, then its URL. A discontinuity tag goes between items but not after the last
        // one.
        items.forEachIndexed { index, item ->
            data = "$data\n#EXTINF:" + "%.6f".format(Locale.US, item.durationS) + "\n" + item.url
            if (index != items.size - 1) {
                data += "\n#EXT-X-DISCONTINUITY"
            }
        }
        data += "\n#EXT-X-ENDLIST"

        // A write failure is logged and then propagated to the caller.
        try {
            file.writeText(data)
        } catch (e: Exception) {
            Log.e(identityString(), "writePlaylist: $file, items=$items", e)
            throw e
        }
    }

    /**
     * Equality and the hash use url and durationS; durationMillis truncates, so 2.5 gives 2500.
     */
    class PlaylistItem(val durationS: Float, val url: String) {
        val durationMillis = (durationS * 1000).toLong()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlaylistItem) return false

            if (url != other.url) return false
            if (durationS.compareTo(other.durationS) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + durationS.hashCode()
            return result
        }

        override fun toString() = "Item(url=$url, durationS=$durationS)"
    }
}
