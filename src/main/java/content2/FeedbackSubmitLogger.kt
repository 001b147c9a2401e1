/*
 * Looks up the ContentItem for the held event id and, if one exists, logs a FEEDBACK analytics
 * event whose parameters are derived from its fields; a null item logs nothing.
 */
package content2

import analytics2.AnalyticsLogger
import labels.ContentLabels
import tracking.AnalyticsChannel as Trackers

class FeedbackSubmitLogger constructor(private val model: ContentHolder, private val eventId: String) {

    suspend fun handleFeedbackSubmit() {
        val event = model.source.feedbackEventModel(eventId)

        event?.also {
            AnalyticsLogger.logEvent(
                    "FEEDBACK",
                    Trackers.DEFAULT,
                    "closure_source" to when(it.locked) {
                true -> "submit"
                false -> "close"
            },
                    "result" to when(it.premium) {
                true -> "like"
                false -> "dislike"
                null -> "NA"
            },
                    "advised_improvements" to when (it.locked && it.thumbnailUrl != null) {
                true -> it.thumbnailUrl
                false -> "na"
            },
            "content_id" to it.id,
            "workout_number" to it.workoutIndex,
            "content_name" to it.codeName,
            "completeness" to it.sortOrder.toString(),
            "content_type" to ContentLabels.entityTypeLabel(it.entityType),
            "activity_type" to ContentLabels.contentTypeLabel(it.contentType))
        }
    }
}
