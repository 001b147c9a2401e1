package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as b_2

/**
 * Stored "_id" and "variable_name" fields map onto camel-case properties through the b_2
 * annotations.
 */
data class DynamicFitnessProgram(
    @b_2("_id") val id: String,
    val value: ValueDynamicFitnessProgram,
    @b_2("variable_name") val variableName: String
)
