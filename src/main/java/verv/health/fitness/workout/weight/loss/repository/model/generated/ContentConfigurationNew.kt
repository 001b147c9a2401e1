/*
 * Gson fills this record by reading the JSON key _id into id and variable_name into variableName,
 * with value nested.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class ContentConfigurationNew(
    @field:SerialKey("_id")
    val id: String,
    val value: ValueContentConfigurationNew,
    @field:SerialKey("variable_name") val variableName: String
)
