/*
 * It has the same fields as ExerciseValueRalnoDexSingle, but as a separate data class the two
 * types never compare equal.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ExerciseWorkdayValueRalnoDexProgram(
    val activityType: GaitActivityType,
    val duration: Int
)
