/*
 * Holds an Action's hidden flag and its skip button settings.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class NavigationBar(
  val hidden: Boolean,
  val skipButton: SkipButton
)
