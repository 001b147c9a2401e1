/*
 * Gson-mapped record: JSON "_id" fills id and "variable_name" fills variableName, and the
 * KeyHolder key is simply id.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import com.google.gson.annotations.SerializedName

data class YogaProgram(
    @SerializedName("_id")
    val id: String,
    val value: ValueYogaProgram,
    @SerializedName("variable_name")
        val variableName: String
) : KeyHolder {
    override val key: String
        get() = id
}
