/*
 * Binds a user goal mapping value to its id and variable name, read from "_id" and
 * "variable_name".
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class UserGoalMapping (
    @SerialKey("_id")
    val id: String,
    val value: ValueUserGoalMapping,
    @SerialKey("variable_name")
    val variableName: String
)
