package app.catalog

import app.content.ContentViewModels
import app.content.VervContentRepository
import catalog.browse.ActionWrapper
import catalog.browse.CatalogItem
import catalog.browse.CatalogPresenter.CatalogRepository
import catalog.browse.CatalogState
import catalog.browse.SectionItem
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

/**
 * The repository of a catalog of one activity's content (fitness, yoga): its programs and singles
 * as the content holds them, the free-content config, and the catalog's selection kept in the
 * store, as the running and walking catalogs' ProgramRepositoryImpl keeps it.
 */
class ContentCatalogRepository(
    private val sources: VervContentRepository,
    private val store: ContentViewModels,
    private val programsOf: (ContentRoot) -> Collection<KeyHolder>,
    private val singlesOf: (ContentRoot) -> Collection<KeyHolder>,
) : CatalogRepository {

    override suspend fun loadContentConfig(): FreeContentConfig = sources.getFreeContentConfig()

    override suspend fun loadFirstId(): List<CatalogItem> = programsOf(sources.content()).mapNotNull(::toCatalogItem)

    override suspend fun loadSecondId(): List<SectionItem> = singlesOf(sources.content()).mapNotNull(::toSectionItem)

    override fun updateState(action: ActionWrapper) {
        store.challengeDetailModels.update(action)
    }

    override fun getState() = store.challengeDetailModels.get() as CatalogState
}
