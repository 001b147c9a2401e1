/*
 * A data class that joins one Condition and its list of Operations to a text description.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class FilteringRule(
    val condition: Condition,
    val description: String,
    val operations: List<Operation>
)
