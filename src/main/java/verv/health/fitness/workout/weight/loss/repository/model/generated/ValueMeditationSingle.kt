/*
 * Immutable record for a single meditation's images, category and title; Gson fills itemId from
 * the JSON key "item" through SerializedName.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class ValueMeditationSingle(
    val cardImage: String,
    val category: String,
    val detailsImage: String,
    val listImage: String,
    val passportIdentifier: Int,
    val title: String,
    val analyticsName: String,
    @SerialKey("item") val itemId: String
)
