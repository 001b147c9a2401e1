/*
 * Bundles a Condition, a description text and an ordered list of Operation entries.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class SortingRule(
  val condition: Condition,
  val description: String,
  val operations: List<Operation>
)
