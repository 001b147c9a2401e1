package app.gait2

import app.analytics.Analytics
import app.events.EventNames

class GaitPostEventLogger(
    private val interactor: GaitPostEventModelRepository
) {

    suspend fun logPostDone(
        distance: Boolean,
        duration: Boolean,
        calories: Boolean,
        pace: Boolean
    ) {
        // If no event model is available, nothing is logged.
        val eventModel = interactor.postEventModel(
            distance, duration, calories, pace
        ) ?: return
        val data = arrayOf(
            "pace" to if (eventModel.durationInSeconds < 40 * 60) "yes" else "no",
            "content_id" to eventModel.eventId,
            "workout_number" to (eventModel.workoutNumber ?: "999"),
            "intensity" to when(eventModel.intensity) {
                "low" -> 1
                "moderate" -> 2
                "high" -> 3
                else -> 0 // UNKNOWN, or undefined value
            },
            "activity_type" to eventModel.activity,
            "edited" to listOf(
                "calories" to eventModel.updatedMetrics.calories,
                "pace" to eventModel.updatedMetrics.pace,
                "distance" to eventModel.updatedMetrics.distance,
                "duration" to eventModel.updatedMetrics.duration
            ).filter { it.second }.map {
                it.first
            }.toString()
        )

        Analytics.logEvent(
            "POSTTRAIN_END",
            EventNames.POST_TRAINING_CHANNEL,
            *data
        )
    }
}
