/*
 * Holds one recipe group entry: the group data is in value, and Gson maps "variable_name" and
 * "_id" to their fields.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

data class RecipeGroups(
    val value: RecipeGroup,
    @SerializedName("variable_name")
    val variableName: String,
    @SerializedName("_id")
    val id: String,
) : KeyHolder {
    /**
     * The key is the id from "_id".
     */
    override val key: String
        get() = id
}
