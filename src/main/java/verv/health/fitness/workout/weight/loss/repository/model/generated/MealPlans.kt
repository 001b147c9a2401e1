/*
 * A meal plan is an ordered list of MealItems and holds nothing else.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class MealPlans(
    val mealItems: List<MealItems>
)
