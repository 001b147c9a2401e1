/*
 * An immutable data class that holds four text strings.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class EnrollTexts(
    val message: String,
    val motivation: String,
    val positiveActionTitle: String,
    val title: String
)
