/*
 * Holds a skip button's title as one non-null, immutable string.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class SkipButton(
    val title: String
)
