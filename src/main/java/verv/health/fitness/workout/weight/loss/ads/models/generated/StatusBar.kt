/*
 * Carries a status bar style as a plain string, with no validation.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class StatusBar(
    val style: String
)
