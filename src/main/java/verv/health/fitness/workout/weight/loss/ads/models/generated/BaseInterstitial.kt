/*
 * Wraps one Action so the BaseInterstitial entry has its own type.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class BaseInterstitial(
  val action: Action
)
