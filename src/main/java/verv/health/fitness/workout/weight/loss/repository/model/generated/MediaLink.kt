/*
 * Couples a media URL with a whole-number Long duration field named durationMs.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class MediaLink(
    val url: String,
    val durationMs: Long
)
