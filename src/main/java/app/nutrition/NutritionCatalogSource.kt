package app.nutrition

import app.content.ContentStringResolver
import app.content.ContentViewModels
import app.content.IndexedState
import app.content.VervContentRepository
import app.content.free.CardKind
import app.content.free.ContentType
import app.codec2.LongToIntConverter
import app.mvp.ScreenHost
import catalog.CatalogAdapter
import catalog.browse.ActionWrapper
import catalog.browse.BrowseConfig
import catalog.browse.BrowseController
import catalog.browse.CatalogBase
import catalog.browse.CatalogItem
import catalog.browse.CatalogPresenter
import catalog.browse.CatalogState
import catalog.browse.ModelMapper
import catalog.browse.SectionItem
import catalog.browse.SinglesCatalogFragment
import container.AppContainer
import nutrition.NutritionModule
import nutrition.ScreenStateMapper
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig

/**
 * The nutrition catalog of the browse tab (category "vac699nf"): titled and sectioned by
 * NutritionModule, its programs the content's meal plans (recipe programs, with their length in
 * days), its singles the recipe groups (shown as recipe group cards); a meal plan opens the
 * nutrition practice and a recipe group its recipe categories (ActionScreenFactory).
 * Written: the tree lacks it (the browse tab builds it for the nutrition category).
 */
class NutritionCatalogSource : CatalogBase(NutritionModule(), ActionScreenFactory()) {

    private val catalogRepo = NutritionCatalogRepository(VervContentRepository(), ContentViewModels())

    override fun createRepository(): CatalogPresenter.CatalogRepository = catalogRepo

    override fun createMapper(config: BrowseConfig, f: cc.f_2, m: LongToIntConverter): ModelMapper =
        ScreenStateMapper(config, ContentStringResolver(), f, m)

    /** Variant 1: the nutrition banner's card size and the recipe group cards. */
    override fun createRoot(
        listener: BrowseController,
        instance: ScreenHost,
        sectionMode: CatalogAdapter.SinglesMode,
    ): SinglesCatalogFragment = SinglesCatalogFragment(listener, instance, sectionMode, 1)

    /** Meal plans and recipe groups of the content, and the catalog's selection in the store. */
    class NutritionCatalogRepository(
        private val sources: VervContentRepository,
        private val store: ContentViewModels,
    ) : CatalogPresenter.CatalogRepository {

        override suspend fun loadContentConfig(): FreeContentConfig = sources.getFreeContentConfig()

        override suspend fun loadFirstId(): List<CatalogItem> =
            sources.content().recipePrograms.values.map { item ->
                item.value.run {
                    CatalogItem(AppContainer(28).recordFor(item.id, ContentType.NUTRITION, CardKind.PROGRAM),
                        analyticsName, title, IndexedState(numberOfDays), cardImage, passportIdentifier)
                }
            }

        override suspend fun loadSecondId(): List<SectionItem> =
            sources.content().recipeGroups.values.mapIndexed { index, item ->
                item.value.run {
                    SectionItem(AppContainer(28).recordFor(item.id, ContentType.NUTRITION, CardKind.SINGLE),
                        analyticsName, name, description, recipes.size, cardImage, index)
                }
            }

        override fun updateState(action: ActionWrapper) {
            store.challengeDetailModels.update(action)
        }

        override fun getState() = store.challengeDetailModels.get() as CatalogState
    }
}
