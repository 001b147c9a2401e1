package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import com.google.gson.annotations.SerializedName as b_2

data class FitnessExercise(
    @b_2("_id") val id: String,
    val value: ValueFitnessExercise,
    @b_2("variable_name") val variableName: String
) : KeyHolder {
    /**
     * Uses the stored "_id" as the KeyHolder key, so equal ids collide.
     */
    override val key: String get() = id
}
