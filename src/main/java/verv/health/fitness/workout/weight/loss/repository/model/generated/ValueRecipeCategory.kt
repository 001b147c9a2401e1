/*
 * Recipe category record; Gson reads analyticsName from the JSON key "rawValue", and recipes is a
 * Set.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class ValueRecipeCategory(
    val cardImage: String,
    @SerialKey("rawValue") val analyticsName: String,
    val name: String,
    val recipes: Set<String>
)
