/*
 * Describes one activity: its content, whether it is free, and its estimated duration.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class Activity (
    val availableForFree: Boolean,
    val content: ContentActivity,
    val estimatedDuration: Int,
)
