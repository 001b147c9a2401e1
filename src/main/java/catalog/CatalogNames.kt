package catalog

/**
 * The names the Kotlin card adapters give the catalog's own classes: a program card's model is
 * CatalogProgramModel (the Java screens call it ProgramItem), a card's holder is CardViewHolder.
 */
typealias GaitEventInteractor = CatalogProgramModel

typealias CardHolder = CardViewHolder

/** The catalog adapter's names for the program and single card models and the card holder. */
typealias ProgramItem = CatalogProgramModel

typealias ProgramInfo = CatalogProgramModel

typealias RealmPromoCode = CatalogSingleModel

typealias CatalogViewHolder = CardViewHolder

/** The singles list adapter the catalog adapter takes (the Java screens call it CardDelegate). */
typealias ContentAdapter = CardDelegate

typealias BaseRealm = CardDelegate

/** A holder's visibility tracker, as the adapters name it. */
val CardViewHolder.tracker: app.ui.animation.VisibilityTracker? get() = visibilityHelper

/** The single card texts under the names the card delegates read: category label, duration. */
val CatalogSingleModel.badge: String? get() = category

val CatalogSingleModel.text: String? get() = category

val CatalogSingleModel.actionText: String get() = description

val CatalogSingleModel.image: String get() = imageUrl

val CatalogSingleModel.gaitEvent: app.content.free.ContentItem get() = contentItem

/** A singles card's model as the screen mappers build it (item, title, label, image, duration). */
fun SingleItem(item: app.content.free.ContentItem, title: String, subtitle: String?, imageURL: String, badge: String) =
    CatalogSingleModel(item, title, subtitle, imageURL, badge)

/** A program card's model as the screen mappers build it. */
fun ProgramItem(
    item: app.content.free.ContentItem,
    title: String,
    section: String,
    description: String,
    imageURL: String,
    badge: String,
    progress: Int?,
) = CatalogProgramModel(item, title, section, description, imageURL, badge, null, null, progress)

/** Gives a card's view the card size (its layout params changed in place). */
fun android.view.View.applyCardSize(cardSize: app.ui.animation.CardSize) {
    layoutParams.width = cardSize.width
    layoutParams.height = cardSize.height
}

/** A content item's tags, as the single card delegate reads them. */
val app.content.free.ContentItem.subjectMatter: List<app.content.free.ContentTag> get() = tags
