/*
 * Sends one analytics event, POSTTRAIN_END on the post-training channel, for a finished workout.
 * The four edited-metric flags go to the repository, and every reported value comes from the model
 * it returns. Nothing is logged when that model is null.
 */
package app.gait2

import analytics2.AnalyticsLogger as Analytics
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
        val eventModel = interactor.postEventModel(
            distance, duration, calories, pace
        ) ?: return
        // A count below 2400 (40 * 60) reports pace "yes", and a null rank falls back to "999".
        // For "edited", the list keeps only the names whose flags are true and then uses the
        // list's toString, so only calories and pace set gives "[calories, pace]".
        val data = arrayOf(
            "pace" to if (eventModel.count < 40 * 60) "yes" else "no",
            "content_id" to eventModel.id,
            "workout_number" to (eventModel.rank ?: "999"),
            "intensity" to when(eventModel.label) {
                "low" -> 1
                "moderate" -> 2
                "high" -> 3
                else -> 0 // UNKNOWN, or undefined value
            },
            "activity_type" to eventModel.type,
            "edited" to listOf(
                "calories" to eventModel.extra.calories,
                "pace" to eventModel.extra.pace,
                "distance" to eventModel.extra.distance,
                "duration" to eventModel.extra.duration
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
