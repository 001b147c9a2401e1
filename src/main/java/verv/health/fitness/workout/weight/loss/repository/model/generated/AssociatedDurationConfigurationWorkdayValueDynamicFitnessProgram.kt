/*
 * Holds two integer counts, one labelled double-sided and one single-sided, as an immutable value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class AssociatedDurationConfigurationWorkdayValueDynamicFitnessProgram(

    val doubleSided: Int,

    val singleSided: Int
)
