/*
 * Builds the RecipeSection for one day of a meal plan by joining the plan's meal items with the
 * recipe catalog and the user's log for that day. Items whose recipe id is absent from the catalog
 * are dropped.
 */
package app.mealplan

import app.content.VervContentRepository
import app.content.ContentStringResolver
import app.content.UserLogsRepository
import verv.health.fitness.workout.weight.loss.R

class DayModelProviderImpl(
  private val planId: String,
  private val dayIndex: Int,
  private val mealPlanRepository: VervContentRepository,
  private val resourceProvider: ContentStringResolver,
  private val recipeRepository: UserLogsRepository
) : DayInteractor.DayModelProvider {

  override suspend fun loadModel(): RecipeSection {
    val recipes = mealPlanRepository.getRecipes()
    val log = recipeRepository.getMealPlanLog(planId, dayIndex)
    val plan = mealPlanRepository.getFreeWalkPrograms()[planId]

    // A null plan, mealPlans or mealItems leaves recipesList null rather than empty.
    val recipesList = plan?.value?.mealPlans?.get(dayIndex)?.mealItems?.mapNotNull { item ->
      recipes[item.recipe]?.let {
        RecipeItem(
            ContentStringResolver.mealTimeStrings[item.mealTime]?.let {
              resourceProvider.getString(it)
            }.orEmpty(),
            it.value.detailsImage,
            it.value.name,
            log?.tags
                ?.find { it == item.recipe }
                ?.let { resourceProvider.getString(R.string.recipe_cooked_button_title) },
            resourceProvider
                .getString(R.string.calories_value)
                .format(it.value.calories),
            item.recipe
        )
      }
    }

    return RecipeSection(
        resourceProvider.getString(R.string.meal_plan_day_title)
            .format(dayIndex + 1),
        recipesList
    )
  }
}
