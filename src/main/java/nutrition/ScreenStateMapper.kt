/*
 * Turns repository data into the screen model. Programs become CatalogProgram entries with access,
 * tags, analytics data and a day-count label. Singles become CatalogSingle entries sorted by a
 * fixed id ranking. Each section is wrapped in an Optional and left empty unless its list, the
 * premium status and the config are all non-null. Titles come from BrowseConfig resource ids
 * resolved through the string resolver.
 */
package nutrition

import app.content.ContentStringResolver as AndroidContentStringResolver
import app.content.free.ContentItem
import app.content.free.EventDescription
import app.music.catalog.ContentMapper
import billing.BooleanResult
import nutrition.CatalogProgram
import catalog.CatalogSingleModel as CatalogSingle
import catalog.browse.BrowseConfig
import catalog.browse.CatalogItem
import catalog.browse.ModelMapper
import catalog.browse.SectionItem
import java.util.Optional
import cc.f_2 as LazyFactory
import app.codec2.LongToIntConverter
import screens.ScreenModel as ScreenState
import verv.health.fitness.workout.weight.loss.R
import app.content.IndexedState as DurationInfo
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig

class ScreenStateMapper(
    private val config: BrowseConfig,
    private val resources: AndroidContentStringResolver,
    private val programMapper: LazyFactory,
    private val sessionMapper: LongToIntConverter
) : ModelMapper {
    companion object {
        /**
         * Ranks the singles by id. An id missing from this map ranks as null, and compareValues
         * puts null before any number, so unknown ids sort ahead of ranked ones.
         */
        private val ORDER_BY_ID = mapOf(
            "csr7vgv0" to 1,
            "lmpj2dqt" to 2,
            "5dqkjcb8" to 3,
            "bhn2882q" to 4
        )
    }

    override fun map(
        programs: List<CatalogItem>?,
        singles: List<SectionItem>?,
        premiumStatus: BooleanResult?,
        state: FreeContentConfig?
    ): ScreenState {
        val screenTitle = resources.getString(config.titleResource)
        // Null when BrowseConfig has no switch config.
        val switcherTitle = config.switchConfig?.let { resources.getString(it.titleResource) }
        val programItems = if (programs != null && premiumStatus != null && state != null) {
            Optional.of(programs.mapIndexed { index, item ->
                val passportCard = item.type
                // Access and tags come from the item's record, combined with premium status and
                // config, the same way for programs and singles.
                val access = programMapper.mapAccess(passportCard, premiumStatus, state)
                val tags = sessionMapper.mapTags(passportCard, premiumStatus, state)
                // Programs pass their list position and section 1; singles below pass no position
                // and section 2.
                val analyticsData = EventDescription(item.passportIdentifier, item.codeName, index, 1)
                val contentType = ContentItem(passportCard, access, tags, analyticsData)
                val durationText = resources.getQuantityString(
                    R.plurals.number_of_days,
                    (item.description as DurationInfo).duration
                )
                val actionTitle = resources.getString(R.string.action_start_title)
                CatalogProgram(contentType, item.title, null, durationText, item.imageURL, actionTitle, null)
            })
        } else {
            Optional.empty()
        }
        val singlesTitle = resources.getString(config.sectionConfig.titleResource)
        val singleItems = if (singles != null && premiumStatus != null && state != null) {
            Optional.of(ListUtils.wrap(singles.map { item ->
                val passportCard = item.type
                val access = programMapper.mapAccess(passportCard, premiumStatus, state)
                val tags = sessionMapper.mapTags(passportCard, premiumStatus, state)
                val analyticsData = EventDescription(item.passportIdentifier, item.codeName, null, 2)
                val contentType = ContentItem(passportCard, access, tags, analyticsData)
                // A null subtitle becomes an empty string.
                CatalogSingle(contentType, item.title, null, item.imageURL, item.subtitle ?: "")
            }.sortedWith(OrderComparator())))
        } else {
            Optional.empty()
        }
        // The two null arguments leave those ContentMapper slots unset for both sections.
        val contentMapper = ContentMapper(switcherTitle, null, programItems, singlesTitle, null, singleItems)
        return ScreenState(screenTitle, contentMapper)
    }

    private class OrderComparator : Comparator<CatalogSingle> {
        override fun compare(a: CatalogSingle, b: CatalogSingle): Int {
            // For example, ids ranked 3 and 1 compare as positive, so the rank-1 single comes
            // first.
            return compareValues(ORDER_BY_ID[a.item.description.id], ORDER_BY_ID[b.item.description.id])
        }
    }
}
