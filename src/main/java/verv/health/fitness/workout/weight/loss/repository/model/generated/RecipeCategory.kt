/*
 * Holds one recipe category entry: Gson maps "_id" and "variable_name" to id and variableName,
 * with the category data in value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

data class RecipeCategory(
    @SerializedName("_id")
    val id: String,
    @SerializedName("variable_name")
    val variableName: String,
    val value: ValueRecipeCategory,
) : KeyHolder {

    /**
     * The key is the id taken from "_id".
     */
    override val key: String
        get() = id
}
