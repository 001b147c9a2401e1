/*
 * Holds one sound entry, pairing an audio MediaResource with its card image and title.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueSound(
    val audio: MediaResource,
    val cardImage: String,
    val passportIdentifier: Int,
    val title: String,
    val analyticsName: String,
    val type: String
)
