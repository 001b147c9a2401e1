/*
 * Pairs a meal time label with a recipe reference, both stored as plain strings.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class MealItems(
    val mealTime: String,
    val recipe: String
)
