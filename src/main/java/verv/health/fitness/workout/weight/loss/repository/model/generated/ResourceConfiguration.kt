/*
 * Pairs an AssociatedResourceConfiguration with a case string, both declared non-null.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ResourceConfiguration(
  val associated: AssociatedResourceConfiguration,
  val case: String
)
