/*
 * Maps a JSON record with keys _id, value and variable_name onto a ValueBrowseCategory wrapper.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

/**
 * The field target puts each key on the backing field, which Gson reads.
 */
data class BrowseCategory(
    @field:SerialKey("_id")
    val id: String,

    val value: ValueBrowseCategory,

    @field:SerialKey("variable_name")
    val variableName: String
)
