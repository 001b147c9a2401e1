package catalog.browse

import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig

/**
 * The loads of a catalog's repository (CatalogPresenter.CatalogRepository), as the suspend
 * functions its Kotlin implementation and load body declare and call.
 */
interface CatalogSource {
    suspend fun loadContentConfig(): FreeContentConfig

    suspend fun loadFirstId(): List<CatalogItem>

    suspend fun loadSecondId(): List<SectionItem>
}
