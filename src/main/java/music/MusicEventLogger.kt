/*
 * Builds analytics models for playback of one sound by looking up id in the repository's warm-ups
 * map on every call. Each model copies the entry's passport identifier as a string, its analytics
 * name and the given event source. The start and completion models add the entry's type, an event
 * name and ArrayComparator.DESTINATIONS.
 */
package music

import util.ArrayComparator
import analytics2.ContentMetadata
import analytics2.EventSource
import app.content.ContentService
import app.content.VervContentRepository
import app.content.free.ContentType
import audio.playback.PlaybackEventLogger
import audio.playback.SimpleTrackDescriptor
import audio.playback.TrackDescriptor

class MusicEventLogger(
    private val id: String,
    private val eventContext: ContentType,
    soundRepository: VervContentRepository,
    private val eventSource: EventSource
) : PlaybackEventLogger() {
    private val soundRepository = soundRepository

    /**
     * Yields null when id has no warm-up entry, while the two models below throw instead.
     */
    override suspend fun healthActionEventModel(): ContentMetadata? {
        return soundRepository.getWarmUps()[id]?.value?.let {
            ContentMetadata(
                it.passportIdentifier.toString(),
                it.analyticsName,
                eventContext,
                eventSource
            )
        }
    }

    override suspend fun completedEventModel(position: Long, duration: Long): TrackDescriptor? {
        return soundRepository.getWarmUps()[id]?.value?.let {
            // Integer math multiplies before dividing: position 45000 of duration 180000 gives
            // 100*45000/180000 = 25 percent and 45 seconds; a zero duration throws
            // ArithmeticException.
            TrackDescriptor(
                it.passportIdentifier.toString(),
                it.analyticsName,
                eventSource,
                (100L * position / duration).toInt(), // completion percentage
                (position / 1000).toInt(), // position in seconds
                it.type,
                "SOUND_COMPLETED",
                ArrayComparator.DESTINATIONS
            )
        } ?: throw Exception("Failed to find single with id=$id")
    }

    override suspend fun startEventModel(): SimpleTrackDescriptor? {
        return soundRepository.getWarmUps()[id]?.value?.let {
            SimpleTrackDescriptor(
                it.passportIdentifier.toString(),
                it.analyticsName,
                eventSource,
                it.type,
                "SOUND_STARTED",
                ArrayComparator.DESTINATIONS
            )
        } ?: throw Exception("Failed to find single with id=$id")
    }
}
