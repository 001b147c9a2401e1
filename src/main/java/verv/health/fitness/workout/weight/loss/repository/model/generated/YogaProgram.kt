package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import com.google.gson.annotations.SerializedName as b_2

data class YogaProgram(
    @b_2("_id")
    val id: String,
    val value: ValueYogaProgram,
    @b_2("variable_name")
        val variableName: String
) : KeyHolder {
    /**
     * The record's key is its stored "_id", so two records with the same id share one key.
     */
    override val key: String
        get() = id
}
