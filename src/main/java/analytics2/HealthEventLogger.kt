/*
 * Subclasses supply the content model through loadEventModel. logEvent turns that model into an
 * event carrying content id, name, content type, activity type, source tab and workout number. The
 * two health-action methods send fixed event names to ArrayComparator.DESTINATIONS.
 */
package analytics2

import labels.Labels
import util.ArrayComparator

abstract class HealthEventLogger : Labels() {
    abstract suspend fun loadEventModel(): ContentMetadata?

    suspend fun logEvent(event: String, destinations: Array<AnalyticsDestination>) {
        // When the model is null, no event is sent.
        val eventModel = loadEventModel() ?: return

        AnalyticsLogger.logEvent(
            event, destinations,
            "content_id" to eventModel.id,
            "content_name" to eventModel.codeName,
            "content_type" to contentType(eventModel.entityType),
            "activity_type" to activityType(eventModel.contentType),
            "source_tab" to sourceTab(eventModel.eventSource),
            "workout_number" to eventModel.workoutIndex
        )
    }

    suspend fun logHealthAction() {
        logEvent("HEALTH_ACTION", ArrayComparator.DESTINATIONS)
    }

    suspend fun logHealthActionStarted() {
        logEvent("HEALTH_ACTION_STARTED", ArrayComparator.DESTINATIONS)
    }
}
