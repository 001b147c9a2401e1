package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as b_2

/**
 * Like DynamicFitnessProgram, renames "_id" and "variable_name" through b_2.
 */
data class FitnessExerciseGroup(
    @b_2("_id") val id: String,
    val value: ValueFitnessExerciseGroup,
    @b_2("variable_name") val variableName: String
)
