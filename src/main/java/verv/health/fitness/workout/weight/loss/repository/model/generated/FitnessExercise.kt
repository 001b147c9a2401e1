/*
 * A record whose Gson-mapped "_id" also serves as its KeyHolder key.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import com.google.gson.annotations.SerializedName

data class FitnessExercise(
    @SerializedName("_id") val id: String,
    val value: ValueFitnessExercise,
    @SerializedName("variable_name") val variableName: String
) : KeyHolder {
    /**
     * The key is read from id on each access, so it always matches id.
     */
    override val key: String get() = id
}
