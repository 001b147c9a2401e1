package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as b_2
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

/**
 * Program record; "_id" and "variable_name" serialized names feed id and variableName.
 */
data class RecipeProgram(
    @b_2("_id")
    val id: String,
    @b_2("variable_name")
    val variableName: String,
    val value: ValueRecipeProgram,
) : KeyHolder {
    /**
     * Key returns id, making it the program's sole identity for KeyHolder lookups.
     */
    override val key: String
        get() = id
}
