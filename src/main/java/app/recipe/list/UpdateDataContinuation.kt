/*
 * Refreshes the recipe list screen in one pass through the presenter's repository, callback, store
 * and view. Four lookups start concurrently in the given scope: the purchase state, the recipe
 * group for groupId, the profile for title, and the full recipe map. Once all four are awaited,
 * the presenter's ready flag and placement are set from the purchase state. A content section is
 * then built from the category's recipes, narrowed by the group, and the store's selected recipe
 * is shown or hidden.
 */
package app.recipe.list

import app.music.catalog.ContentSectionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.mvp.SuspendBlock

internal class UpdateDataContinuation(private val interactor: RecipeListPresenter, completion: Any?) : SuspendBlock() {

    override suspend fun run(scope: CoroutineScope) {
        val state = interactor.store.goalModels.get() as RecipeStore
        // async starts this request at once, so the three requests below run alongside it instead
        // of after it.
        val deferred = scope.async { interactor.repository.getPurchaseUserPortrait() }
        deferred.let { download ->
            val recipeGroupsDeferred = scope.async {
                interactor.callback.getRecipeGroups()
                    .get(interactor.groupId)
            }
            val recipeCategoryDeferred = scope.async {
                interactor.callback.getProfiles()
                    .get(interactor.title)
            }
            val recipesDeferred = scope.async {
                interactor.callback.getRecipes()
            }
            // Results are awaited in a fixed order, and an exception from any request is rethrown
            // at its await, which ends run.
            val purchase = download.await()
            val recipeGroups = recipeGroupsDeferred.await()
            val category = recipeCategoryDeferred.await()
            val recipes = recipesDeferred.await()
            // Only an exact true counts as purchased, so a null purchase or null value shows the
            // placement.
            interactor.ready = purchase?.value == true
            val view = interactor.view
            when (purchase?.value == true) {
                true -> view.detachWebpage()
                else -> view.showPlacement(interactor.spotId)
            }
            // If either the group or the category is not found, showContent is not called at all.
            if (recipeGroups != null && category != null) {
                val name = category.value.name
                // An empty group accepts every recipe of the category.
                val recipeIds = category.value.recipes.filter { recipeId ->
                    recipeGroups.value.recipes.isEmpty() || recipeId in recipeGroups.value.recipes
                }
                // Ids with no entry in the recipes map are skipped, and the category's order is
                // kept.
                val items = recipeIds.mapNotNull { recipes[it] }.map { recipe ->
                    RecipeItem(
                        recipe.id,
                        recipe.value.name,
                        recipe.value.listImage
                    )
                }
                val item = ContentSectionModel(
                    1,
                    name,
                    items
                )
                interactor.view.showContent(item)
            }
            val message = state.selected()
            if (message != null) {
                interactor.view.showRecipe(message)
            } else {
                interactor.view.hideRecipe()
            }
            // This flag stays true exactly while a selected recipe is being shown.
            interactor.backPressPending = message != null
        }
    }
}
