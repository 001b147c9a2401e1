/*
 * Holds the trending content configuration's elements as a plain list.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueContentConfigurationTrending(
    val contentElements: List<ContentElement>
)
