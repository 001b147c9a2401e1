/*
 * Holds two integer durations, one double-sided and one single-sided.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class DurationConfigurationValueFitnessExerciseGroup(
    val doubleSided: Int,
    val singleSided: Int
)
