/*
 * Wraps a ValueChallengeParticipation with its identifier and variable name, taken from the _id
 * and variable_name keys.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

/**
 * Equality and hashing come from all three properties.
 */
data class ChallengeParticipation(
    @field:SerialKey("_id")
    val id: String,

    val value: ValueChallengeParticipation,

    @field:SerialKey("variable_name")
    val variableName: String
)
