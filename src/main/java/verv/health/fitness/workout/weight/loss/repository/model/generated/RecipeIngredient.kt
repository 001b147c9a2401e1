package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as b_2
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

/**
 * Ingredient record; "_id" and "variable_name" serialized names map to id and variableName.
 */
data class RecipeIngredient(
    @b_2("_id")
    val id: String,
    @b_2("variable_name")
    val variableName: String,
    val value: RecipeIngredientValue,
) : KeyHolder {
    /**
     * Key returns id, so ingredients are distinguished only by that identifier.
     */
    override val key: String
        get() = id
}
