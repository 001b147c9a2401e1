/*
 * Describes a recipe group with a name, a description, card and per-meal images, and the recipe
 * strings it includes.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName

/**
 * Being a Set, recipes keeps one copy of any repeated string.
 */
data class RecipeGroup(
    val recipes: Set<String>,
    val description: String,
    @SerializedName("rawValue")
    val analyticsName: String,
    val breakfastImage: String,
    val name: String,
    val snackImage: String,
    val cardImage: String,
    val lunchImage: String,
    val dinnerImage: String,
)
