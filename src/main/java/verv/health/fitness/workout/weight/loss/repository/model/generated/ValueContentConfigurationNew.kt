/*
 * Holds the new content configuration's elements as a plain list.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueContentConfigurationNew(
    val contentElements: List<ContentElement>
)
