/*
 * Holds one recipe entry: Gson fills id and variableName from the JSON keys "_id" and
 * "variable_name", and value from "value".
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

data class Recipe(
    @SerializedName("_id")
    val id: String,
    @SerializedName("variable_name")
    val variableName: String,
    val value: RecipeValue,
) : KeyHolder {
    /**
     * The key is the id, so lookups by key use "_id".
     */
    override val key: String
        get() = id
}
