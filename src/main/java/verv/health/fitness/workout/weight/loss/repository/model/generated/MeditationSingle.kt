/*
 * Single-meditation record read from the JSON keys "_id" and "variable_name", keyed by its id
 * through KeyHolder.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

data class MeditationSingle(
    @SerialKey("_id")
    val id: String,
    val value: ValueMeditationSingle,
    @SerialKey("variable_name")
    val variableName: String
) : KeyHolder {
    /**
     * Returns the "_id" value, so any KeyHolder-based lookup matches the JSON identifier.
     */
    override val key: String get() = id

}
