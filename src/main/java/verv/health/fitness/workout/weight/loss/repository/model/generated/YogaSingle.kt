/*
 * Gson-mapped record: "_id" becomes id, "variable_name" becomes variableName, and id also serves
 * as the KeyHolder key.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import com.google.gson.annotations.SerializedName

data class YogaSingle(
    @SerializedName("_id")
    val id: String,
    val value: ValueYogaSingle,
    @SerializedName("variable_name")
        val variableName: String
) : KeyHolder {
    override val key: String
        get() = id
}
