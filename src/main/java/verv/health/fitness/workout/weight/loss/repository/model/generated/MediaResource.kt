/*
 * Couples a media URL with a Float duration; this is the per-language element type of
 * LocalizableResource.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class MediaResource(
    val duration: Float,
    val url: String
)
