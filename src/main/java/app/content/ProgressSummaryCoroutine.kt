/*
 * Maps each content type to a progress summary: workout types query their matching
 * WorkoutCategory, and nutrition uses the active recipe summary.
 */
package app.content

import app.content.free.ContentType
import app.log.ProgressSummary
import gait.model.WorkoutCategory

/**
 * Any other type gets an all-zero summary with an empty list.
 */
suspend fun UserLogsRepository.progressSummary(type: ContentType) : ProgressSummary = when (type) {
    ContentType.YOGA -> getWorkoutSummary(WorkoutCategory.YOGA)
    ContentType.FITNESS -> getWorkoutSummary(WorkoutCategory.FITNESS)
    ContentType.NUTRITION -> getActiveRecipeSummary()
    ContentType.RUNNING -> getWorkoutSummary(WorkoutCategory.RUNNING)
    ContentType.WALKING -> getWorkoutSummary(WorkoutCategory.WALKING)
    else -> ProgressSummary(0f, 0f, 0, 0, emptyList())
}
