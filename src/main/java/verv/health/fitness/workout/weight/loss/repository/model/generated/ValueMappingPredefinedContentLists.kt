/*
 * Wraps one list of items so it can be passed as a single value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueMappingPredefinedContentLists(
    val items: List<Item>
)
