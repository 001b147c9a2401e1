package audio.playback

import analytics2.AnalyticsLogger
import analytics2.HealthEventLogger
import tracking.EventSourceFormatter

abstract class AudioEventLogger : HealthEventLogger() {

    suspend fun logPlayStart() {
        // This runs before the start info loads, so it is recorded even when no play event
        // follows.
        logHealthActionStarted()

        val startInfo = loadStartInfo() ?: return

        val soundCategory = startInfo.soundCategory
        // sound_category is sent only when it is non-null.
        AnalyticsLogger.logEvent(
            startInfo.eventName,
            startInfo.destinations,
            "content_id" to startInfo.trackId,
            "content_name" to startInfo.title,
            "content_type" to "single",
            "source_tab" to EventSourceFormatter.format(startInfo.eventSource),
            *(if (soundCategory != null) arrayOf("sound_category" to soundCategory) else emptyArray())
        )
    }

    suspend fun logPlayCompleted(position: Long, duration: Long) {
        // Nothing is logged when the completion info is null.
        val endInfo = loadCompletionInfo(position, duration) ?: return

        val soundCategory = endInfo.soundCategory
        AnalyticsLogger.logEvent(
            endInfo.eventName,
            endInfo.destinations,
            "content_id" to endInfo.trackId,
            "content_name" to endInfo.title,
            "content_type" to "single",
            "source_tab" to EventSourceFormatter.format(endInfo.eventSource),
            "completeness" to endInfo.completeness.toString(),
            "actual_duration" to endInfo.actualDuration.toString(),
            *(if (soundCategory != null) arrayOf("sound_category" to soundCategory) else emptyArray())
        )
    }

    abstract suspend fun loadStartInfo(): SimpleTrackDescriptor?

    abstract suspend fun loadCompletionInfo(position: Long, duration: Long): TrackDescriptor?
}
