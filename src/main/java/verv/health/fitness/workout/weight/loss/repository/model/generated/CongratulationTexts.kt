/*
 * Carries a title string and a subtitle string as one immutable value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class CongratulationTexts(
    val subtitle: String,
    val title: String
)
