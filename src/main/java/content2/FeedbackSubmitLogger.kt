package content2

import analytics2.AnalyticsLogger
import labels.ContentLabels
import tracking.Trackers

class FeedbackSubmitLogger constructor(private val model: FeedbackEventLogger, private val eventId: String) {

    suspend fun handleFeedbackSubmit() {
        val event = model.source.feedbackEventModel(eventId)

        // Nothing is logged when no feedback item could be built for this event id.
        event?.also {
            AnalyticsLogger.logEvent(
                    "FEEDBACK",
                    Trackers.DEFAULT,
                    "closure_source" to when(it.submitted) {
                true -> "submit"
                false -> "close"
            },
                    "result" to when(it.liked) {
                true -> "like"
                false -> "dislike"
                // A null liked value means no choice was made and is logged as "NA".
                null -> "NA"
            },
                    "advised_improvements" to when (it.submitted && it.improvements != null) {
                true -> it.improvements
                false -> "na"
            },
            "content_id" to it.id,
            "workout_number" to it.workoutIndex,
            "content_name" to it.codeName,
            "completeness" to it.completeness.toString(),
            "content_type" to ContentLabels.entityTypeLabel(it.entityType),
            "activity_type" to ContentLabels.contentTypeLabel(it.contentType))
        }
    }
}
