/*
 * A Workday made of exercise sets, a set rest duration, and warmup and cooldown metadata.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class WorkdayValueStaticFitnessProgram(
    val exerciseCooldown: ExerciseMetaInfo,
    val exerciseWarmup: ExerciseMetaInfo,
    val setRestDuration: Int,
    val sets: List<ExercisesSet>,
) : Workday
