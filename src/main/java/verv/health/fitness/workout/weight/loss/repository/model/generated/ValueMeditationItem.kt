/*
 * Immutable record for one meditation audio entry, with its share title, analytics name and
 * identifier.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueMeditationItem(
    val audio: LocalizableResource,
    val shareTitle: String,
    val analyticsName: String,
    val passportIdentifier: Int,
    val title: String
)
