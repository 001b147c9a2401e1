/*
 * Immutable recipe program record holding meal plans, images, text, analytics name, meals per day
 * and number of days.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueRecipeProgram(
    val detailsImage: String,
    val passportIdentifier: Int,
    val numberOfMealsPerDay: Int,
    val mealPlans: List<MealPlans>,
    val cardImage: String,
    val description: String,
    val title: String,
    val analyticsName: String,
    val numberOfDays: Int
)
