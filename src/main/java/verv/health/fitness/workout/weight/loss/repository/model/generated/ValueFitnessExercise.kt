/*
 * Read-only exercise record; forcedDuration is its sole nullable property, so readers must handle
 * null, and every other property must be supplied.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueFitnessExercise(
    val equipment: List<String>,
    val forcedDuration: Int?,
    val group: String,
    val hasTwoAudioInstructions: Boolean,
    val isSpectacular: Boolean,
    val metValue: Double,
    val passportIdentifier: Int,
    val preferredGender: String,
    val resourceConfiguration: ResourceConfiguration,
    val title: String,
)
