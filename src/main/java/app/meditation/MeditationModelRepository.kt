/*
 * Turns a media id into playback info in three steps: it looks up a featured single, follows its
 * itemId into the stretches, then localizes that item's audio. Any Exception along the way is
 * reported and replaced by a default track, so callers don't see lookup errors.
 */
package app.meditation

import app.content.ContentService
import app.content.VervContentRepository
import app.content.LocalizedText
import audio.playback.DefaultTrackHolder
import audio.playback.PlaybackSourceInfo
import playback.UriPlaybackSource
import provider.ModelProvider
import reporting.ErrorReporter

class MeditationModelRepository(
    val mediaId: String,
    source: VervContentRepository,
    val resolver: LocalizedText
) : ModelProvider<PlaybackSourceInfo>() {

    val source = source

    override suspend fun model(): PlaybackSourceInfo {
        return try {
            val singles = source.getFeatured()
            // Missing entries throw here, so the catch below reports them with the media id and
            // returns the default track.
            val single = singles[mediaId] ?: throw Exception("Failed to find single with id=$mediaId")
            val itemId = single.value.itemId

            val items = source.getStretches()
            val item = items[itemId] ?: throw Exception("Failed to find item with id=$itemId")
            val mediaResource = resolver.localize(item.value.audio) ?: throw Exception("Missing audio url at $item")
            // The duration is multiplied by 1000 and truncated to a Long, e.g. 12.5 becomes 12500.
            PlaybackSourceInfo(
                UriPlaybackSource(mediaResource.url),
                (mediaResource.duration * 1000).toLong(),
                single.value.title
            )
        } catch (e: Exception) {
            ErrorReporter.report(
                Exception("Failed to get model for id=$mediaId", e)
            )
            DefaultTrackHolder.DEFAULT
        }
    }
}
