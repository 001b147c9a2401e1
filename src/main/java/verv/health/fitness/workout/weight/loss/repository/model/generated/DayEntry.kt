/*
 * Records a participant count against a date kept as a plain string.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class DayEntry(
    val date: String,
    val participants: Int
)
