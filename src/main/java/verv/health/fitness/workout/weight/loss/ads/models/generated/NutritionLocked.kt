/*
 * Wraps one Action so the NutritionLocked entry has its own type.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class NutritionLocked(
  val action: Action
)
