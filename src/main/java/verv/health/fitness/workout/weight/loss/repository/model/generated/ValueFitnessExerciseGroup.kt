/*
 * Read-only exercise group whose exercises are held as plain strings, not ValueFitnessExercise
 * objects.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueFitnessExerciseGroup(
    val durationConfiguration: DurationConfigurationValueFitnessExerciseGroup,
    val exercises: List<String>,
    val name: String,
    val passportIdentifier: Int,
)
