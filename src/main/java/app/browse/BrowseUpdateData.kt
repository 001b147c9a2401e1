/*
 * Refreshes the browse screen: shows every cached category as a card, then opens the category
 * whose id equals the loaded item's title, or clears the shown category when none matches.
 */
package app.browse

class BrowseUpdateData(private val interactor: BrowseController, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateData()

    suspend fun updateData() {
        val items = interactor.loader.challengeModels.get() as Titled
        val categories = interactor.cache.getBrowseCategories()
        interactor.view.showCards(interactor.repository.toCards(categories))
        interactor.needsReload = false
        val item = items.getTitle()
        val category = categories.find {
            it.id == item
        }
        // True only when a matching category is shown below.
        interactor.backPressPending = category != null
        if (category != null) {
            interactor.view.showCategory(category)
        } else {
            interactor.view.clearCategory()
        }
    }
}
