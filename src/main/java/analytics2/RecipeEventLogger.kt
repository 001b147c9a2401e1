/*
 * Sends meal-plan analytics events built from models supplied by RecipeEventModelRepository. Each
 * log method fetches its model, returns without logging when the model is null, and passes string
 * pairs to AnalyticsLogger.logEvent with the same destinations. The base event model for
 * HealthEventLogger comes from the repository's trainingSource.
 */
package analytics2

import app.recipe.MealPlanLogsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import util.ArrayComparator

class RecipeEventLogger(
    private val recipeEventModelRepository: RecipeEventModelRepository,
    val tracker: MealPlanLogsRepository?,
) : HealthEventLogger() {

    val scope = CoroutineScope(Dispatchers.IO)

    override suspend fun loadEventModel(): ContentMetadata? =
        recipeEventModelRepository.trainingSource.eventModel()

    suspend fun logMealPlanStarted() {
        val eventModel = recipeEventModelRepository.planEventModel() ?: return
        // The pair array is spread into logEvent's vararg, and source_tab is mapped through
        // sourceTab.
        AnalyticsLogger.logEvent(
            "MEAL_PLAN_STARTED", ArrayComparator.DESTINATIONS,
            *arrayOf(
                "content_id" to eventModel.planId,
                "content_availability" to eventModel.availability.availabilityName,
                "meal_program" to eventModel.title,
                "source_tab" to sourceTab(eventModel.eventSource),
            )
        )
    }

    suspend fun logMealPlanDayCompleted() {
        // day_index reports planLength plus one, so a stored 0 is sent as "1".
        val eventModel = recipeEventModelRepository.planEventModel() ?: return
        AnalyticsLogger.logEvent(
            "MEAL_PLAN_DAY_COMPLETED", ArrayComparator.DESTINATIONS,
            *arrayOf(
                "content_id" to eventModel.planId,
                "meal_program" to eventModel.title,
                "day_index" to (eventModel.planLength + 1).toString(),
                "source_tab" to sourceTab(eventModel.eventSource),
            )
        )
    }

    suspend fun logMealPlanRecipeCooked() {
        // Recipe events use a separate model: meal_time takes recipeName and day_index is servings
        // plus one, for example 2 becomes "3".
        val eventModel = recipeEventModelRepository.planRecipeEventModel() ?: return
        AnalyticsLogger.logEvent(
            "MEAL_PLAN_RECIPE_COOKED", ArrayComparator.DESTINATIONS,
            *arrayOf(
                "content_id" to eventModel.recipeId,
                "meal_time" to eventModel.recipeName,
                "day_index" to (eventModel.servings + 1).toString(),
                "source_tab" to sourceTab(eventModel.eventSource),
            )
        )
    }
}
