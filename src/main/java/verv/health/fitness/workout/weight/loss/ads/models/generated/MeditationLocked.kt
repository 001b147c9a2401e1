/*
 * Wraps one Action so the MeditationLocked entry has its own type.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class MeditationLocked(
  val action: Action
)
