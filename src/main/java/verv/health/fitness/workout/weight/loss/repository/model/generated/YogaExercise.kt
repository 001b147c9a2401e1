package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations name the serialized fields "_id" and "variable_name".
 */
data class YogaExercise(
    @field:SerializedName("_id") val id: String,
    val value: ValueYogaExercise,
    @field:SerializedName("variable_name") val variableName: String,
) : KeyHolder {
    /**
     * The key is always the id, so equal ids give equal keys.
     */
    override val key: String
        get() = id
}
