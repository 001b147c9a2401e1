/*
 * SerialKey is Gson's SerializedName under another name, and the field target puts it on each
 * backing field so _id and variable_name reach id and variableName.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class ContentConfigurationTrending(
    @field:SerialKey("_id")
    val id: String,
    val value: ValueContentConfigurationTrending,
    @field:SerialKey("variable_name") val variableName: String
)
