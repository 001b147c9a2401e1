package analytics2

import app.recipe.MealPlanLogsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Logs meal plan analytics events; each logger returns silently without logging when its event
 * model cannot be built.
 */
class RecipeEventLogger(
    private val recipeEventModelRepository: RecipeEventModelRepository,
    private val logExperimentProperties: MealPlanLogsRepository,
) : HealthEventLogger() {

    private val scope = CoroutineScope(Dispatchers.IO)

    override suspend fun loadEventModel(): ContentMetadata? =
        recipeEventModelRepository.trainingSource.eventModel()

    suspend fun logMealPlanStarted() {
        val eventModel = recipeEventModelRepository.planEventModel() ?: return
        AnalyticsLogger.logEvent(
            name = "MEAL_PLAN_STARTED",
            parameters = arrayOf(
                "content_id" to eventModel.id,
                "content_availability" to eventModel.availability.availabilityName,
                "meal_program" to eventModel.mealProgram,
                "source_tab" to eventModel.sourceTab.tabName,
            )
        )
    }

    suspend fun logMealPlanDayCompleted() {
        val eventModel = recipeEventModelRepository.planEventModel() ?: return
        AnalyticsLogger.logEvent(
            name = "MEAL_PLAN_DAY_COMPLETED",
            parameters = arrayOf(
                "content_id" to eventModel.id,
                "meal_program" to eventModel.mealProgram,
                "day_index" to (eventModel.index + 1).toString(),
                "source_tab" to eventModel.sourceTab.tabName,
            )
        )
    }

    suspend fun logMealPlanRecipeCooked() {
        val eventModel = recipeEventModelRepository.planRecipeEventModel() ?: return
        AnalyticsLogger.logEvent(
            name = "MEAL_PLAN_RECIPE_\u0421OOKED",
            parameters = arrayOf(
                "content_id" to eventModel.recipeId,
                "meal_time" to eventModel.mealTime,
                "day_index" to (eventModel.dayIndex + 1).toString(),
                "source_tab" to eventModel.sourceTab.tabName,
            )
        )
    }
}
