/*
 * Groups a description with its lists of filtering rules and sorting rules as one value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueMappingRulesContainer(
    val description: String,
    val filteringRules: List<FilteringRule>,
    val sortingRules: List<SortingRule>
)
