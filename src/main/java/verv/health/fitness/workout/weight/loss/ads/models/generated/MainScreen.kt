/*
 * Wraps one Action so the MainScreen entry has its own type.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class MainScreen(
  val action: Action
)
