/*
 * Holds a record with an "_id", a "variable_name" and a typed value, and exposes it through the
 * KeyHolder interface.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

data class FitnessSingle(
        @field:SerialKey("_id")
        val id: String,
        val value: ValueFitnessSingle,
        @field:SerialKey("variable_name")
        val variableName: String
) : KeyHolder {
    /**
     * The key is the JSON "_id", so records with equal ids share a key.
     */
    override val key: String
        get() = id
}
