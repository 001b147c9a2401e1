/*
 * Wraps a ValueCollection with the identifier and variable name that Gson reads from _id and
 * variable_name.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

/**
 * As a data class, it supports copy and destructuring in declaration order.
 */
data class Collection(
    @field:SerialKey("_id")
    val id: String,

    val value: ValueCollection,

    @field:SerialKey("variable_name")
    val variableName: String
)
