package catalog.browse

import app.content.free.AvailabilityState
import app.content.free.ContentDescription
import app.content.free.ContentTag
import app.content.free.EventDescription
import billing.BooleanResult
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig
import java.util.Optional

/** A card's availability: the free-content rule of the merged cc.f_2, mode 3. */
fun cc.f_2.mapAvailability(type: ContentDescription, filter: BooleanResult, config: FreeContentConfig): AvailabilityState =
    o(type, filter, config)

/** A card's tags: FREE on a single the free config lists, for a user without the membership. */
fun app.codec2.LongToIntConverter.mapTags(type: ContentDescription, filter: BooleanResult, config: FreeContentConfig): List<ContentTag> =
    app.codec2.LongToIntConverter.buildFreeContentList(type, filter, config)

/** A card's content item as the screen mappers build it (its event description as listener). */
fun ContentItem(
    type: ContentDescription,
    availability: AvailabilityState,
    tags: List<ContentTag>,
    listener: EventDescription,
) = app.content.free.ContentItem(type, availability, tags, listener)

/**
 * A catalog's content as the screen mappers build it: the result form of ContentMapper (title,
 * subtitle, programs, singles title and subtitle, singles).
 */
fun ContentMapper(
    selectionOption: String?,
    sectionName: String?,
    programs: Optional<*>,
    exerciseName: String?,
    exerciseName2: String?,
    exercises: Optional<*>,
) = app.music.catalog.ContentMapper(selectionOption, sectionName, programs, exerciseName, exerciseName2, exercises)
