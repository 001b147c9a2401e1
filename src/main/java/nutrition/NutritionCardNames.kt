package nutrition

import app.content.ContentStringResolver
import app.content.IndexedState
import app.content.free.AvailabilityState
import app.content.free.ContentDescription
import app.content.free.ContentItem
import app.content.free.ContentTag
import billing.BooleanResult
import catalog.CardViewHolder
import catalog.CatalogSingleModel
import catalog.browse.CatalogItem
import catalog.browse.CatalogItemListener
import catalog.browse.SectionItem
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig

/*
 * The names the nutrition catalog's Kotlin (ScreenStateMapper, RecipeGroupCardHolder) gives the
 * catalog's classes and the merged mappers.
 */

/** A card's availability: the free-content rule of the merged cc.f_2 (mode 3). */
fun cc.f_2.mapAccess(type: ContentDescription, filter: BooleanResult, config: FreeContentConfig): AvailabilityState =
    o(type, filter, config)

/** A card's tags: FREE on free content, for a user without the membership. */
fun app.codec2.LongToIntConverter.mapTags(type: ContentDescription, filter: BooleanResult, config: FreeContentConfig): List<ContentTag> =
    app.codec2.LongToIntConverter.buildFreeContentList(type, filter, config)

/** A plural with the count as both selector and argument. */
fun ContentStringResolver.getQuantityString(resId: Int, quantity: Int): String = formatRange(resId, quantity)

/** A program's and a single's passport id and card image, as the browse mapper reads them. */
val CatalogItem.passportIdentifier: Int get() = count

val SectionItem.passportIdentifier: Int get() = position

val CatalogItem.imageURL: String get() = imageURLCard

val SectionItem.imageURL: String get() = imageURLCard

/** A nutrition program's length in days (the day count of its description). */
val IndexedState.duration: Int get() = level

/** A single card's content item, label and image. */
val CatalogSingleModel.item: ContentItem get() = contentItem

val CatalogSingleModel.subtitle: String? get() = category

val CatalogSingleModel.imageURL: String get() = imageUrl

val CardViewHolder.visibilityTracker get() = visibilityHelper

/** A card seen on screen. */
fun CatalogItemListener.onItemSelected(item: ContentItem) = onContentShown(item)

/** The sorted singles handed on as a list of their own. */
object ListUtils {
    fun <T> wrap(items: List<T>): List<T> = items.toList()
}

/** A program card as the nutrition mapper builds it (item, title, label, duration, image, action, progress). */
fun CatalogProgram(
    item: ContentItem,
    title: String,
    category: String?,
    description: String,
    imageURL: String,
    actionTitle: String,
    progress: Int?,
) = catalog.CatalogProgramModel(item, title, category, description, imageURL, actionTitle, null, null, progress)
