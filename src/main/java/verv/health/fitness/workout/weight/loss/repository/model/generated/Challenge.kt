/*
 * Wraps a ValueChallenge with its id and variable name, using Gson keys _id and variable_name.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

/**
 * Gson fills fields reflectively, so an absent key can leave these non-null properties null.
 */
data class Challenge(
    @field:SerialKey("_id")
    val id: String,

    val value: ValueChallenge,

    @field:SerialKey("variable_name")
    val variableName: String
)
