/*
 * Shows one recipe's details and lets the user toggle its completion. The start and
 * completion-toggle paths both end in updateData, which reads the recipe, ingredients, user units
 * and profiles from the repositories and pushes one RecipeModel to the view.
 */
package app.recipe

import app.content.VervContentRepository
import app.loading.BaseLoadingInteractor
import app.mvp.BackPressable
import app.onboarding4.UserRepository
import app.units.UnitSystem

internal class RecipeInteractor(
    private val recipeId: String,
    private val checkEnabled: Boolean,
    private val view: RecipeView,
    private val repository: VervContentRepository,
    private val profileRepository: UserRepository,
    private val completionChecker: MealPlanLogsRepository?
) : BaseLoadingInteractor(), BackPressable {

    override fun start() {
        load { updateData() }
        view.logStarted()
    }

    /**
     * Always returns true, after asking the view to dismiss.
     */
    override fun onBackPressed() = true.also {
        view.dismiss()
    }

    fun onCompletedClicked() {
        load {
            // With no completion checker, nothing is toggled, but the data is still reloaded
            // below.
            completionChecker?.also {
                it.toggleCompleted()
                if (it.isCompleted()) {
                    view.onCompleted()
                }
            }
            // Reloads the details so the completion flag shown matches the toggled state.
            load { updateData() }
        }
    }

    private suspend fun updateData() {
        // An unknown recipe id or a null value returns early, so showDetails is never called.
        val recipe = repository.getRecipes()[recipeId]?.value ?: return
        // Null, not false, when checking is disabled or no checker exists.
        val completed = if (checkEnabled) completionChecker?.isCompleted() else null
        val ingredients = repository.getRecipeIngredients()
        val measurementSystem = profileRepository.getUser().measurementSystem
        view.showDetails(
            RecipeModel(
                completed,
                recipe.name,
                recipe.totalTimeMinutes,
                recipe.ingredients.mapNotNull { key ->
                    ingredients[key]?.value?.let { item ->
                        val desc = when (measurementSystem) {
                            // Ingredient keys missing from the map are dropped, and the rest get
                            // their gram or ounce text appended to the name with no separator.
                            UnitSystem.METRIC -> item.descGram
                            UnitSystem.IMPERIAL -> item.descOunce
                            null -> ""
                        }
                        item.name + desc
                    }
                },
                recipe.howTo,
                collectCategoryNames(),
                recipe.detailsImage,
                recipe.servings,
                recipe.calories
            )
        )
    }

    private suspend fun collectCategoryNames(): List<String> {
        val profiles = repository.getProfiles()
        // Lists the name of every profile whose recipe list contains this id, and gives an empty
        // list when none match.
        return profiles.values.filter {
            it.value.recipes.contains(recipeId)
        }.map { it.value.name }
    }

    interface RecipeView {
        fun showDetails(recipe: RecipeModel)
        fun onCompleted()
        fun logStarted()
        fun dismiss()
    }
}
