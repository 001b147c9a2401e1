/*
 * Holds one dynamic-program workday's settings as a data class; unlike the other workday values
 * here, it does not implement Workday.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class WorkdayValueDynamicFitnessProgram(
    val durationConfiguration: DurationConfigurationWorkdayValueDynamicFitnessProgram,
    val exerciseCooldown: ExerciseMetaInfo,
    val exerciseRestDuration: Int,
    val exerciseRestNature: String,
    val exerciseWarmup: ExerciseMetaInfo,
    val groups: List<String>,
)
