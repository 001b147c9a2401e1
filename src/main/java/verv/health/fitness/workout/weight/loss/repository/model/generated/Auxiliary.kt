/*
 * Wraps an AuxiliaryResourceConfig with its id and variable name, read by Gson from the JSON keys
 * _id and variable_name.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class Auxiliary(
    @field:SerialKey("_id")
    val id: String,

    val value: AuxiliaryResourceConfig,

    @field:SerialKey("variable_name")
    val variableName: String
)
