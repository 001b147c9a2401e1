/*
 * Fetches categories and recipe groups concurrently and shows the categories of the group keyed by
 * categoryId, each with a recipe count. It then navigates to the stored selection or shows an
 * empty view. The selection is read before the fetches and applied even when the group is missing.
 */
package app.recipe.categories

import app.state.CompletedSequence as ListData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import verv.health.fitness.workout.weight.loss.R

suspend fun updateData(interactor: CategoryPresenter, coroutineScope: CoroutineScope) {
    val currentSelection = interactor.repository.contentModels.get() as RecipeCategoryHolder

    // Both async calls start before either await, so the fetches can overlap, and await rethrows a
    // failure from either.
    val recipeCategoriesDeferred = coroutineScope.async { interactor.tracker.getProfiles() }
    val recipeGroupsDeferred = coroutineScope.async {
        interactor.tracker.getRecipeGroups()
    }

    val recipeGroups = recipeGroupsDeferred.await()
    val recipeCategories = recipeCategoriesDeferred.await()

    val recipeGroup = recipeGroups[interactor.categoryId]

    if (recipeGroup != null) {
        val mapper = interactor.categoryOrderLoader

        // The index is the position after sorting, and a category with recipes a, b, c in a group
        // holding only b counts 1.
        interactor.view.showCategories(ListData(1, recipeCategories.values.sortedWith(CategoryOrderComparator<Any>()).mapIndexed { index, category ->
            val groupRecipes = recipeGroup.value.recipes
            // an empty group recipe list counts every recipe of the category
            val recipeCount = category.value.recipes.filter {
                groupRecipes.isEmpty() || groupRecipes.contains(it)
            }.size
            RecipeCategoryItem(
                category.id,
                category.value.analyticsName,
                category.value.name,
                category.value.cardImage,
                index,
                mapper.repository.formatRange(R.plurals.number_of_recipes, recipeCount)
            )
        }))
    }

    // apply selection
    val selectedId = currentSelection.name
    val category = selectedId?.let { recipeCategories[it] }

    val categoryName = category?.value?.analyticsName

    // Navigation needs a selected id that maps to a fetched category with an analyticsName; an
    // unknown id falls to showEmpty.
    if (selectedId != null && categoryName != null) {
        interactor.backPressPending = true
        interactor.view.navigateToRecipes(interactor.categoryId, selectedId, categoryName)
    } else {
        interactor.backPressPending = false
        interactor.view.showEmpty()
    }
}
