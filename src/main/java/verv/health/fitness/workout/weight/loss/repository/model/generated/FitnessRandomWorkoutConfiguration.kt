/*
 * Holds one configuration record whose JSON keys "_id" and "variable_name" map onto the Kotlin
 * fields through Gson.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class FitnessRandomWorkoutConfiguration(
        @field:SerialKey("_id")
        val id: String,
        val value: ValueFitnessRandomWorkoutConfiguration,
        @field:SerialKey("variable_name")
        val variableName: String
)
