/*
 * Sends three gait-training events through AnalyticsLogger to ArrayComparator.DESTINATIONS:
 * pause/resume, exercise swipes and lock toggles. Each event is built from a model that
 * repository3 supplies, and the same repository is passed to the TrainingEventLogger base class. A
 * null model from the repository means that method sends no event.
 */
package analytics2

import gait.model.GaitPracticeLog
import labels.Labels
import app.training.TrainingEventRepository
import util.ArrayComparator

/**
 * Logs analytics events for gait training sessions.
 */
class GaitTrainingEventLogger(
    private val repository3: TrainingEventRepository
) : TrainingEventLogger(repository3) {

    /**
     * The completion model is built from the given progress, and progressCount is reported as
     * exercise_id next to the model's identity and workout fields.
     */
    suspend fun logPause(paused: Boolean, progressCount: Int, progress: GaitPracticeLog) {
        repository3.completedEventModel(progress).let { eventModel ->
            if (eventModel != null) {
                AnalyticsLogger.logEvent(
                    "TAP_ON_PAUSE",
                    ArrayComparator.DESTINATIONS,
                    "action" to (if (paused) "pause" else "resume"),
                    "content_id" to eventModel.id,
                    "workout_number" to eventModel.workoutIndex,
                    "activity_type" to activityType(eventModel.contentType),
                    "content_name" to eventModel.codeName,
                    "completeness" to eventModel.rowIndex,
                    "exercise_id" to progressCount,
                )
            }
        }
    }

    /**
     * The item is looked up by previousIndex, so the event describes the exercise being left.
     * Direction is "back" only when previousIndex is greater than currentIndex, so equal indexes
     * count as forward. The index is one-based, so previousIndex 2 is sent as 3.
     */
    suspend fun logSwipe(previousIndex: Int, currentIndex: Int, progress: GaitPracticeLog) {
        repository3.getTimedItem(previousIndex, progress).let { item ->
            if (item != null) {
                AnalyticsLogger.logEvent(
                    "EXERCISE_SWIPE",
                    ArrayComparator.DESTINATIONS,
                    "direction" to (if (previousIndex > currentIndex) "back" else "forward"),
                    "index" to (previousIndex + 1),
                    "kind" to item.label,
                    "content_id" to item.id,
                    "workout_number" to item.workoutIndex,
                    "activity_type" to activityType(item.contentType),
                    "content_name" to item.codeName,
                    "completeness" to item.startTime,
                    "actual_duration" to item.position,
                    "duration" to item.endTime,
                )
            }
        }
    }

    /**
     * This method reads the metadata straight from repository3.completed rather than a
     * progress-based model, so the event carries only identity and content fields and no
     * completeness.
     */
    suspend fun logLockMode(lockMode: Boolean) {
        repository3.completed.eventModel().also { eventModel ->
            if (eventModel != null) {
                AnalyticsLogger.logEvent(
                    "TAP_ON_LOCK",
                    ArrayComparator.DESTINATIONS,
                    "action" to (if (lockMode) "lock" else "unlock"),
                    "content_id" to eventModel.id,
                    "workout_number" to eventModel.workoutIndex,
                    "activity_type" to activityType(eventModel.contentType),
                    "content_name" to eventModel.codeName,
                )
            }
        }
    }
}
