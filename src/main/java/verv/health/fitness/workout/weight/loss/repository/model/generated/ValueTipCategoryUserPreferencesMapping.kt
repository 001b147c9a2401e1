/*
 * Maps one user preference to tip category names, split into high, medium and low priority lists.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueTipCategoryUserPreferencesMapping(
    val tipCategoriesHighPriority: List<String>,
    val tipCategoriesLowPriority: List<String>,
    val tipCategoriesMediumPriority: List<String>,
    val userPreference: String,
)
