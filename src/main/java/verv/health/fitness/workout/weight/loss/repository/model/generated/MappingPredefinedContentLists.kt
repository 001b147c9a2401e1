/*
 * Record that reads the JSON keys "_id" and "variable_name" through the Gson SerialKey alias and
 * keeps a typed value payload.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class MappingPredefinedContentLists(
    @SerialKey("_id")
    val id: String,
    val value: ValueMappingPredefinedContentLists,
    @SerialKey("variable_name")
    val variableName: String
)
