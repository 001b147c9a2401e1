/*
 * Loads catalog content for walking or running, chosen by deps.type, from deps.sources. Programs
 * become CatalogItem entries and singles become SectionItem entries, each carrying the record
 * returned by deps.client.recordFor. updateState and getState read and write the shared model in
 * deps.store.challengeDetailModels. Only type values 1 and 2 are handled; any other value throws
 * NoWhenBranchMatchedException before anything is fetched.
 */
package app.catalog

import app.content.LevelState
import app.content.free.CardKind
import app.content.free.ContentType
import catalog.browse.ActionWrapper
import catalog.browse.CatalogItem
import catalog.browse.CatalogPresenter.CatalogRepository
import catalog.browse.CatalogState
import catalog.browse.SectionItem
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig

class ProgramRepositoryImpl(
    private val deps: GaitCatalogSource
) : CatalogRepository {

    override suspend fun loadContentConfig(): FreeContentConfig {
        return deps.sources.getFreeContentConfig()
    }

    override suspend fun loadFirstId(): List<CatalogItem> {
        // Subtracting one maps type 1 to walking and type 2 to running, so type 3 gives 2 and
        // throws.
        val programs = when (deps.type - 1) {
            0 -> deps.sources.getWalkingPrograms()
            1 -> deps.sources.getRunningPrograms()
            else -> throw NoWhenBranchMatchedException()
        }

        // Only the map's values are mapped, so the output follows the map's iteration order; each
        // value exposes an id plus a nested value holding the program fields.
        return programs.values.map { program ->
            val contentType =  when(deps.type - 1) {
                0 -> ContentType.WALKING
                1 -> ContentType.RUNNING
                else -> throw NoWhenBranchMatchedException()
            }
            // The record is looked up per program with the same content type as the fetch and the
            // PROGRAM card kind, and becomes the item's type used later for access and tags.
            val type = deps.client.recordFor(program.id, contentType, CardKind.PROGRAM)
            CatalogItem(
                type = type,
                codeName = program.value.analyticsName,
                title = program.value.title,
                description = LevelState(
                    program.value.level,
                    program.value.numberOfWeeks
                ),
                imageURL = program.value.detailsImage,
                passportIdentifier = program.value.passportIdentifier
            )
        }
    }

    override suspend fun loadSecondId(): List<SectionItem> {
        val singles = when(deps.type - 1) {
            0 -> deps.sources.getWalkingSingles()
            1 -> deps.sources.getRunningSingles()
            else -> throw NoWhenBranchMatchedException()
        }

        // Singles are used directly, unlike programs whose fields sit under value.
        return singles.values.map { single ->
            val contentType = when(deps.type - 1) {
                0 -> ContentType.WALKING
                1 -> ContentType.RUNNING
                else -> throw NoWhenBranchMatchedException()
            }
            val type = deps.client.recordFor(single.id, contentType, CardKind.SINGLE)
            SectionItem(
                type = type,
                codeName = single.analyticsName,
                title = single.title,
                subtitle = null,
                imageURL = single.cardImage,
                duration = single.duration,
                passportIdentifier = single.passportIdentifier
            )
        }
    }

    override fun updateState(action: ActionWrapper) {
        deps.store.challengeDetailModels.update(action)
    }

    /**
     * The cast throws ClassCastException if the stored model is not a CatalogState.
     */
    override fun getState() = deps.store.challengeDetailModels.get() as CatalogState

}
