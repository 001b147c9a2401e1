/*
 * Builds the analytics payloads for a meditation's health-action, start and completion events,
 * looking up contentId in the featured map afresh on every call. The start and completion builders
 * throw when the id is missing, while healthActionEventModel returns null instead.
 */
package meditation

import app.content.VervContentRepository
import analytics2.ContentMetadata
import analytics2.EventSource
import tracking.AnalyticsChannel as TrackingType
import audio.playback.SimpleTrackDescriptor
import audio.playback.TrackDescriptor
import app.content.free.ContentType
import playback.TrackEventLogger

class MeditationEventLogger(
    private val contentId: String,
    contentRepo: VervContentRepository,
    private val session: EventSource
) : TrackEventLogger() {

    private val contentRepo = contentRepo

    override suspend fun healthActionEventModel(): ContentMetadata? {
        val single = contentRepo.getFeatured()[contentId] ?: return null
        // The identifier goes through a string template so that it is passed as text.
        return ContentMetadata("${single.value.passportIdentifier}", single.value.analyticsName, ContentType.MEDITATION, session)
    }

    override suspend fun completedEventModel(elapsed: Long, total: Long): TrackDescriptor {
        val eventName = "MEDITATION_COMPLETED"
        val cacheEntry = contentRepo.getFeatured()[contentId] ?: throw Exception("Failed to find single with id=${contentId}")
        // Multiplying before dividing keeps whole percents: elapsed 45000 of total 60000 gives 75.
        // A total of zero makes the Long division throw.
        val percentage = (elapsed * 100 / total).toInt()
        // Dividing elapsed by 1000 truncates, so 45999 becomes 45.
        return TrackDescriptor("${cacheEntry.value.passportIdentifier}", cacheEntry.value.analyticsName, session, percentage, (elapsed / 1000).toInt(), null, eventName, TrackingType.DEFAULT)
    }

    override suspend fun startEventModel(): SimpleTrackDescriptor {
        val eventName = "MEDITATION_STARTED"
        val cacheEntry = contentRepo.getFeatured()[contentId] ?: throw Exception("Failed to find single with id=${contentId}")
        return SimpleTrackDescriptor("${cacheEntry.value.passportIdentifier}", cacheEntry.value.analyticsName, session, null, eventName, TrackingType.DEFAULT)
    }

}
