/*
 * Holds the free content configuration, whose content elements are read as an associated list
 * keyed by string.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.AssociatedList
import verv.health.fitness.workout.weight.loss.repository.model.parse.AssociatedListTypeAdapterFactory

import com.google.gson.annotations.JsonAdapter

/**
 * JsonAdapter makes Gson deserialize contentElements through AssociatedListTypeAdapterFactory
 * rather than its default handling.
 */
data class ValueContentConfigurationFree(
    @JsonAdapter(AssociatedListTypeAdapterFactory::class)
    val contentElements: AssociatedList<String, ContentElement>
)
