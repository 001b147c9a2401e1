/*
 * Wraps one Action so the FitnessLocked entry has its own type.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class FitnessLocked(
  val action: Action
)
