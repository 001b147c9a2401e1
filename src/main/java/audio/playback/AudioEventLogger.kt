/*
 * Reports playback start and completion to analytics. Subclasses supply track descriptors through
 * the abstract model methods. Each log method turns a non-null descriptor into one
 * AnalyticsLogger.logEvent call, and a null descriptor ends the call with no event. The optional
 * sound category is added as an extra pair only when present.
 */
package audio.playback

import analytics2.AnalyticsLogger
import analytics2.HealthEventLogger
import analytics2.ContentMetadata

abstract class AudioEventLogger : HealthEventLogger() {

    suspend fun logPlayStart() {
        // This runs before the model lookup, so the health-action start is recorded even when
        // startEventModel returns null and no play event follows.
        logHealthActionStarted()

        val startInfo = startEventModel() ?: return

        val soundCategory = startInfo.soundCategory
        AnalyticsLogger.logEvent(
            startInfo.eventName,
            startInfo.destinations,
            "content_id" to startInfo.trackId,
            "content_name" to startInfo.title,
            "content_type" to "single",
            "source_tab" to sourceTab(startInfo.eventSource),
            *(if (soundCategory != null) arrayOf("sound_category" to soundCategory) else emptyArray())
        )
    }

    suspend fun logPlayCompleted(position: Long, duration: Long) {
        // Position and duration go only to the subclass, and the descriptor it returns supplies
        // the logged completeness and actual duration as strings.
        val endInfo = completedEventModel(position, duration) ?: return

        val soundCategory = endInfo.soundCategory
        AnalyticsLogger.logEvent(
            endInfo.eventName,
            endInfo.destinations,
            "content_id" to endInfo.trackId,
            "content_name" to endInfo.title,
            "content_type" to "single",
            "source_tab" to sourceTab(endInfo.eventSource),
            "completeness" to endInfo.completeness.toString(),
            "actual_duration" to endInfo.actualDuration.toString(),
            *(if (soundCategory != null) arrayOf("sound_category" to soundCategory) else emptyArray())
        )
    }

    abstract suspend fun startEventModel(): SimpleTrackDescriptor?

    abstract suspend fun completedEventModel(position: Long, duration: Long): TrackDescriptor?

    /** The content the health-action events name (HealthEventLogger's event model). */
    abstract suspend fun healthActionEventModel(): ContentMetadata?

    final override suspend fun loadEventModel(): ContentMetadata? = healthActionEventModel()
}
