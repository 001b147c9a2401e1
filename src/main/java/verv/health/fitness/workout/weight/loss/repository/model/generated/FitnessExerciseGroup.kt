package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName

/**
 * Like DynamicFitnessProgram, renames "_id" and "variable_name" through SerializedName.
 */
data class FitnessExerciseGroup(
    @SerializedName("_id") val id: String,
    val value: ValueFitnessExerciseGroup,
    @SerializedName("variable_name") val variableName: String
)
