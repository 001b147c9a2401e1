/*
 * Drives one meal plan day screen: start loads the recipe section and shows it, and
 * onRecipeClicked saves a recipe and then notifies the view, each inside BaseLoadingInteractor's
 * load.
 */
package app.mealplan

import app.loading.BaseLoadingInteractor
import app.nutrition.NutritionPracticeStateRepository

class DayInteractor constructor(
  view: MealPlanFragment,
  modelProvider: DayModelProviderImpl,
  recipeSelector: NutritionPracticeStateRepository
) : BaseLoadingInteractor() {

  /**
   * The concrete constructor types are held as the narrow interfaces below, so only their methods
   * are used.
   */
  private val view: DayView = view
  private val modelProvider: DayModelProvider = modelProvider
  private val recipeSelector: RecipeSelector = recipeSelector

  override fun start() {
    load {
      val section = modelProvider.loadModel()
      view.showDay(section)
    }
  }

  fun onRecipeClicked(recipeId: String) {
    load {
      recipeSelector.saveRecipe(recipeId)
      view.onRecipeSaved()
    }
  }

  interface DayView {
    fun showDay(section: RecipeSection)
    fun onRecipeSaved()
  }

  interface DayModelProvider {
    suspend fun loadModel(): RecipeSection
  }

  interface RecipeSelector {
    suspend fun saveRecipe(recipeId: String)
  }
}
