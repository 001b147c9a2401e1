/*
 * Reads and updates meal-plan completion for one content id and day index. The day's meal plan log
 * stores the ids of logged recipes as tags, and the program's meals-per-day count comes from the
 * free-walk programs in the content repository. The completion checks compare these tags with the
 * recipe id or with that count. Toggling flips the recipe's tag, saves the log, and then refreshes
 * the completed-nutrition-days summary.
 */
package app.recipe

import app.content.ContentIdSortQuery
import app.content.UserLogsRepository
import app.content.VervContentRepository
import app.log.OverallProgressSummaryRepository
import app.log.OverallProgressSummaryRepositoryHolder
import gait.model.GaitLogItemImpl
import io.realm.Sort

class MealPlanLogsRepository(
        private val contentId: String,
        private val dayIndex: Int,
        private val recipeId: String?,
) {
    private val mealLogs = UserLogsRepository()
    private val recipeRepository = VervContentRepository()
    private val dataStore: OverallProgressSummaryRepository = OverallProgressSummaryRepositoryHolder.repository

    /**
     * Adds up the tag counts of every log the content-id query matches, so two day logs with 3 and
     * 2 tags give 5.
     */
    suspend fun completedRecipesInPlan() = mealLogs.queryAll(GaitLogItemImpl::class.java, ContentIdSortQuery(contentId, Sort.ASCENDING) as io.realm.RealmQuery<GaitLogItemImpl>.() -> Unit)
            .sumOf { it.tags.size }

    suspend fun isCompleted() = mealLogs.getMealPlanLog(contentId, dayIndex).tags
            .firstOrNull { it == recipeId } != null

    suspend fun isDayCompleted(): Boolean {
        // This is null when no program is found, and then the equality below is false.
        val numberOfMeals = numberOfMealsPerDay()
        val totalMealsLogged = mealLogs.getMealPlanLog(contentId, dayIndex).tags.size
        // The day counts as complete only when the tag count exactly equals the meal count, for
        // example 3 tags for 3 meals.
        return numberOfMeals == totalMealsLogged
    }

    suspend fun numberOfMealsPerDay() = recipeProgram()?.numberOfMealsPerDay

    /**
     * Returns null when no free-walk program is keyed by contentId.
     */
    private suspend fun recipeProgram() = recipeRepository.getFreeWalkPrograms()[contentId]?.value

    suspend fun toggleCompleted() {
        mealLogs.getMealPlanLog(contentId, dayIndex).let {
            if (it.tags.contains(recipeId)) {
                it.tags.remove(recipeId)
            } else {
                // The end date is stamped only when a recipe is added, not when one is removed.
                it.endDate = System.currentTimeMillis()
                it.tags.add(recipeId)
            }
            mealLogs.saveLog(it)
        }
        // The summary is refreshed after the save and is skipped when no program is found.
        recipeProgram()?.let { program ->
            dataStore.updateCompletedNutritionDays(contentId, program, true)
        }

    }
}
