/*
 * Wraps one Action, read from the lowercase paywall JSON key.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class Paywall(
  val action: Action
)
