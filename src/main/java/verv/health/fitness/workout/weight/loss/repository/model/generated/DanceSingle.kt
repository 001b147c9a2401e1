/*
 * Gson fills id from the JSON key _id and variableName from variable_name, while value holds the
 * nested ValueDanceSingle.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class DanceSingle(
    @field:SerialKey("_id")
    val id: String,
    val value: ValueDanceSingle,
    @field:SerialKey("variable_name") val variableName: String
)
