/*
 * Wraps one list; data-class equality and copy act on it alone.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueFitnessRandomWorkoutConfiguration(
    val programsUsedForGenerating: List<ProgramsUsedForGenerating>,
)
