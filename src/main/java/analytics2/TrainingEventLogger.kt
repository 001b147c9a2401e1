package analytics2

/**
 * Logs training start and completion events for the content held by the repository.
 */
open class TrainingEventLogger(
    private val repository: TrainingEventModelRepository
) : HealthEventLogger() {
    /**
     * Final so subclasses cannot switch the event model source.
     */
    final override suspend fun loadEventModel(): ContentMetadata? {
        return repository.completed.eventModel()
    }

    suspend fun logTrainingStart() {
        repository.completed.eventModel()?.let {
            AnalyticsLogger.logEvent(
                name = "TRAINING_STARTED",
                parameters = arrayOf(
                    "content_id" to it.id,
                    "workout_number" to it.workoutNumber,
                    "activity_type" to it.activity.activityType,
                    "content_name" to it.name,
                    "content_type" to it.contentType.sourceCode,
                    "source_tab" to it.sourceTab.tabName,
                    )
            )
        }
        // Runs even when no event model exists, so the generic start event is always recorded.
        logHealthActionStarted()
    }

    suspend fun logTrainingCompleted(gaitProgress: GaitProgress) {
        // Completion details come from gaitProgress; no model means no TRAINING_COMPLETED event.
        repository.completedEventModel(gaitProgress)?.let {
            AnalyticsLogger.logEvent(
                name = "TRAINING_COMPLETED",
                parameters = arrayOf(
                    "content_id" to it.id,
                    "workout_number" to it.workoutNumber,
                    "activity_type" to it.activity.activityType,
                    "content_name" to it.name,
                    "content_type" to it.contentType.sourceCode,
                    "source_tab" to it.sourceTab.tabName,
                    "completeness" to it.completeness.toString(),
                    "actual_duration" to it.actualDuration.toString(),
                    "landscape_duration_sec" to it.landscapeDurationSec.toString(),
                    "warm_up_cool_down" to when (it.warmUpCoolDown) {
                        // A null setting is reported as undefined instead of being dropped.
                        true -> "enabled"
                        false -> "disabled"
                        null -> "undefined"
                    },
                    )
            )
        }
    }
}
