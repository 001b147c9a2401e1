/*
 * Record that reads the JSON keys "_id" and "variable_name" through the Gson SerialKey alias and
 * wraps a ValueMappingRulesContainer payload.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class MappingRulesContainer(
    @SerialKey("_id")
    val id: String,
    val value: ValueMappingRulesContainer,
    @SerialKey("variable_name")
    val variableName: String
)
