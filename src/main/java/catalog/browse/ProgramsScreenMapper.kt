/*
 * Turns program and single catalog entries into a ScreenModel for the browse screen. Each entry
 * becomes a ContentItem: detailMapper supplies its availability and exerciseMapper its tags, both
 * computed from the entry type and the two filters. Program cards are built only when the config
 * has a switch section, while single cards are always built. Both lists are wrapped in Optionals
 * before ContentMapper groups them with their section titles under the program name from the
 * config.
 */
package catalog.browse

import app.content.LevelState
import app.content.ContentStringResolver as ResourceStringResolver
import app.content.StringResolver
import app.content.free.ContentItem
import app.content.free.EventDescription
import app.music.catalog.ContentMapper
import catalog.ProgramItem
import catalog.SingleItem
import app.codec2.LongToIntConverter
import cc.f_2 as LazyFactory
import billing.BooleanResult
import screens.ScreenModel
import units.MathUtils
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig
import java.util.Optional

class ProgramsScreenMapper(
    private val config: BrowseConfig,
    resources: ResourceStringResolver,
    private val detailMapper: LazyFactory,
    private val exerciseMapper: LongToIntConverter
) : ModelMapper {

    /**
     * Holds the constructor's resolver under the StringResolver type; every title, label and
     * format string below goes through it.
     */
    private val resources: StringResolver = resources

    override fun map(
        sections: List<CatalogItem>?,
        singles: List<SectionItem>?,
        occurrenceFilter: BooleanResult?,
        levelFilter: FreeContentConfig?
    ): ScreenModel {
        // Program Name
        val programName = resources.getString(config.titleResource)
        var selectionOption: String? = null
        // Stays an Optional of an empty list, and selectionOption stays null, when the config has
        // no switch section. It becomes an empty Optional when sections or either filter is null.
        var programs: Optional<List<ProgramItem>> = Optional.of(emptyList())
        config.switchConfig?.let {
            // Section Name
            selectionOption = resources.getString(it.titleResource)
            // Programs Section
            programs = Optional.ofNullable(
                if (sections != null && occurrenceFilter != null && levelFilter != null) {
                    // Each section's list index goes into its EventDescription. Its description
                    // must be a LevelState, since any other type throws ClassCastException. The
                    // level is capitalized and the index fills the number_of_weeks plural, and
                    // both are formatted into program_description.
                    sections.mapIndexed { index, item ->
                        ProgramItem(
                            item = ContentItem(
                                type = item.type,
                                availability = detailMapper.mapAvailability(
                                    type = item.type,
                                    filter = occurrenceFilter,
                                    config = levelFilter
                                ),
                                tags = exerciseMapper.mapTags(
                                    type = item.type,
                                    filter = occurrenceFilter,
                                    config = levelFilter
                                ),
                                listener = EventDescription(item.count, item.codeName, index, 1)
                            ),
                            title = item.title,
                            section = programName,
                            description = (item.description as LevelState).let { info ->
                                resources.getString(R.string.program_description).format(
                                    resources.capitalize(info.level),
                                    resources.formatRange(R.plurals.number_of_weeks, info.index)
                                )
                            },
                            imageURL = item.imageURLCard,
                            badge = resources.getString(R.string.action_start_title),
                            progress = null
                        )
                    }
                } else null
            )
        }
        // Section Name
        val sectionName = resources.getString(config.sectionConfig.titleResource)
        // Sections
        val items = Optional.ofNullable(
            if (singles != null && occurrenceFilter != null && levelFilter != null) {
                // Singles get no index in their EventDescription, an optional subtitle resolved
                // through getLabel, and a badge that formats count as minutes into
                // duration_minutes. As with programs, a null list or filter yields an empty
                // Optional.
                singles.map {
                    SingleItem(
                        item = ContentItem(
                            type = it.type,
                            availability = detailMapper.mapAvailability(
                                type = it.type,
                                filter = occurrenceFilter,
                                config = levelFilter
                            ),
                            tags = exerciseMapper.mapTags(
                                type = it.type,
                                filter = occurrenceFilter,
                                config = levelFilter
                            ),
                            listener = EventDescription(it.position, it.codeName, null, 1)
                        ),
                        title = it.title,
                        subtitle = it.subtitle?.let { resources.getLabel(it) },
                        imageURL = it.imageURLCard,
                        badge = resources.getString(R.string.duration_minutes)
                            .format(MathUtils.formatMinutes(it.count))
                    )
                }.toList()
            } else null
        )
        // Mapping
        val content = ContentMapper(
            selectionOption = selectionOption,
            sectionName = null,
            programs = programs,
            exerciseName = sectionName,
            exerciseName2 = null,
            exercises = items
        )
        // Programs and singles reach the screen only through content, where sectionName and
        // exerciseName2 are always null.
        return ScreenModel(
            name = programName,
            content = content
        )
    }

}
