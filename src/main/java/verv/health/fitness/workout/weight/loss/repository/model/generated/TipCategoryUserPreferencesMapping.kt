/*
 * Pairs a record id and variable name, read from the JSON keys "_id" and "variable_name", with its
 * user preferences value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class TipCategoryUserPreferencesMapping (
    @SerialKey("_id")
    val id: String,
    val value: ValueTipCategoryUserPreferencesMapping,
    @SerialKey("variable_name")
    val variableName: String
)
