package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import com.google.gson.annotations.SerializedName as b_2

/**
 * The b_2 annotations name the serialized fields "_id" and "variable_name".
 */
data class YogaExercise(
    @field:b_2("_id") val id: String,
    val value: ValueYogaExercise,
    @field:b_2("variable_name") val variableName: String,
) : KeyHolder {
    /**
     * The key is always the id, so equal ids give equal keys.
     */
    override val key: String
        get() = id
}
