/*
 * Loads the catalog screen by capturing the repository state, starting four loads concurrently in
 * the given scope, waiting for all of them, and passing the mapped model to the view. It then
 * updates the presenter's pending flags and picks one follow-up view call from the captured state.
 */
package catalog.browse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

class LoadCatalogTask(
    private val interactor: CatalogPresenter, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegating here lets the task be used wherever a suspend (CoroutineScope) -> Unit is
     * expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateData(scope)

    suspend fun updateData(scope: CoroutineScope) {

        // The state is read before the loads start, so the decisions below use it as it was then.
        val catalogState = interactor.catalogRepo.getState()

        // Each async starts immediately, so the four loads overlap and the awaits below only
        // collect the results.
        val programs = scope.async {
            interactor.catalogRepo.loadFirstId()
        }
        val singles = scope.async {
            interactor.catalogRepo.loadSecondId()
        }
        val portrait = scope.async {
            interactor.repository.getPurchaseUserPortrait()
        }
        val freeConfig = scope.async {
            interactor.catalogRepo.loadContentConfig()
        }

        // await rethrows a failed load's exception, which skips showModel and leaves pending
        // unchanged.
        val programsLoaded = programs.await()
        val singlesLoaded = singles.await()
        val portraitLoaded = portrait.await()
        val freeConfigLoaded = freeConfig.await()

        interactor.view.showModel(
            interactor.mapper.map(
                programsLoaded,
                singlesLoaded,
                portraitLoaded,
                freeConfigLoaded
            )
        )
        interactor.pending = false

        interactor.backPressPending = catalogState.getSelectedId() != null || catalogState.getSecondId() != null

        val id1 = catalogState.getSelectedId()
        val id2 = catalogState.getSecondId()

        val name = singlesLoaded.find {
            it.type.getId() == id2
        }?.codeName

        // A selected id wins. With only id2 set and a singles entry matching it,
        // showNavigation(id2, codeName) runs. With no match, showLoading runs.
        when {
            id1 != null -> interactor.view.showError(id1)
            id2 != null && name != null -> interactor.view.showNavigation(id2, name)
            else -> interactor.view.showLoading()
        }
    }
}
