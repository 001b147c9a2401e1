package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName

/**
 * Stored "_id" and "variable_name" fields map onto camel-case properties through the SerializedName
 * annotations.
 */
data class DynamicFitnessProgram(
    @SerializedName("_id") val id: String,
    val value: ValueDynamicFitnessProgram,
    @SerializedName("variable_name") val variableName: String
)
