/*
 * Pairs a typed associated duration configuration object with a string case label.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class DurationConfigurationWorkdayValueDynamicFitnessProgram(
    val associated: AssociatedDurationConfigurationWorkdayValueDynamicFitnessProgram,
    val case: String
)
