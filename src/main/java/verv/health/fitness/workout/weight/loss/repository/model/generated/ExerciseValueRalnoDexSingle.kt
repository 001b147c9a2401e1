/*
 * A data class that pairs a GaitActivityType with an integer duration.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ExerciseValueRalnoDexSingle(
    val activityType: GaitActivityType,
    val duration: Int
)
