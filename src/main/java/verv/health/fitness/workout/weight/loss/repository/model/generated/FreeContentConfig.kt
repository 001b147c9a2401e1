/*
 * Gson maps the JSON keys "_id" and "variable_name" onto these fields, and "value" needs no
 * annotation because its name already matches.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class FreeContentConfig(
        @field:SerialKey("_id")
        val id: String,
        val value: ValueContentConfigurationFree,
        @field:SerialKey("variable_name")
        val variableName: String
)
