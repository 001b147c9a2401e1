/*
 * A Workday made only of its list of exercises.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class WorkdayValueRalnoDexProgram(
    val exercises: List<ExerciseWorkdayValueRalnoDexProgram>,
) : Workday
