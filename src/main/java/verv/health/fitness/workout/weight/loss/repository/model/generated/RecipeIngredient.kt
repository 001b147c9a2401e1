/*
 * Holds one ingredient entry: Gson maps "_id" and "variable_name" to id and variableName, with
 * ingredient details in value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

data class RecipeIngredient(
    @SerializedName("_id")
    val id: String,
    @SerializedName("variable_name")
    val variableName: String,
    val value: RecipeIngredientValue,
) : KeyHolder {
    /**
     * The key is the id from "_id".
     */
    override val key: String
        get() = id
}
