/*
 * Sends training start and completion analytics events from models held by
 * TrainingEventModelRepository. The start event and the base event model both use the repository's
 * completed source. The completion event uses a model derived from the supplied GaitProgress.
 * Either event is skipped when its model is null.
 */
package analytics2

import gait.model.GaitProgress
import util.ArrayComparator

open class TrainingEventLogger(
    private val repository: TrainingEventModelRepository
) : HealthEventLogger() {
    /**
     * Final, so subclasses cannot change which model the base class loads.
     */
    final override suspend fun loadEventModel(): ContentMetadata? {
        return repository.completed.eventModel()
    }

    suspend fun logTrainingStart() {
        repository.completed.eventModel()?.let {
            AnalyticsLogger.logEvent(
                "TRAINING_STARTED", ArrayComparator.DESTINATIONS,
                *arrayOf(
                    "content_id" to it.id,
                    "workout_number" to it.workoutIndex,
                    "activity_type" to activityType(it.contentType),
                    "content_name" to it.codeName,
                    "content_type" to contentType(it.entityType),
                    "source_tab" to sourceTab(it.eventSource),
                    )
            )
        }
        // Runs even when no model was found, so the health-action start is logged without a
        // training event.
        logHealthActionStarted()
    }

    suspend fun logTrainingCompleted(gaitProgress: GaitProgress) {
        repository.completedEventModel(gaitProgress)?.let {
            AnalyticsLogger.logEvent(
                "TRAINING_COMPLETED", ArrayComparator.DESTINATIONS,
                *arrayOf(
                    "content_id" to it.id,
                    "workout_number" to it.workoutIndex,
                    "activity_type" to activityType(it.contentType),
                    "content_name" to it.codeName,
                    "content_type" to contentType(it.entityType),
                    "source_tab" to sourceTab(it.eventSource),
                    "completeness" to it.rowIndex.toString(),
                    "actual_duration" to it.columnIndex.toString(),
                    "landscape_duration_sec" to it.sequence.toString(),
                    "warm_up_cool_down" to when (it.recommended) {
                        // The nullable recommended flag maps to three strings, with null reported
                        // as "undefined".
                        true -> "enabled"
                        false -> "disabled"
                        null -> "undefined"
                    },
                    )
            )
        }
    }
}
