package analytics2

/**
 * Logs the meal plan events that follow a cooked recipe.
 */
class RecipeCookedHandler(private val recipeLogger: RecipeEventLogger) {
    /**
     * Cooked is always logged first, before start or day-completed.
     */
    suspend operator fun invoke() {
        recipeLogger.logMealPlanRecipeCooked()

        // Plan start is logged only when exactly one recipe is completed, so the first cooked
        // recipe triggers it.
        if (recipeLogger.tracker!!.completedRecipesInPlan() == 1) {
            recipeLogger.logMealPlanStarted()
        }

        if (recipeLogger.tracker!!.isDayCompleted()) {
            recipeLogger.logMealPlanDayCompleted()
        }
    }
}
