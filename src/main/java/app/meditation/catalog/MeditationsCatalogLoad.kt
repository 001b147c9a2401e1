package app.meditation.catalog

import animation.FreeTagComparator
import app.content.ContentViewModels
import app.content.LocalizedText
import app.content.VervContentRepository
import app.content.free.CardKind
import app.content.free.ContentDescription
import app.content.free.ContentType
import app.content.free.ContentTag
import app.content.free.AvailabilityState
import app.mvp.SuspendBlock
import billing.BooleanResult
import catalog.CatalogSingleModel
import catalog.browse.CatalogState
import container.AppContainer
import kotlinx.coroutines.CoroutineScope
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig
import verv.health.fitness.workout.weight.loss.repository.model.generated.LocalizableResource
import java.util.Optional

/*
 * The meditations catalog's load (updateData in UpdateDataContinuation.kt) and the names its body
 * uses, pointed at what the presenter and its screen dependencies hold.
 */

/** The load as the presenter and router start it: `new SequenceHolder(presenter, null)`. */
class SequenceHolder(private val presenter: MeditationsCatalogPresenter, completion: Any?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = presenter.updateData()
}

/** The interactor the load runs on. */
typealias MeditationsCatalogInteractor = MeditationsCatalogPresenter

/** The content source; the screen's factory passes the content repository. */
val MeditationsCatalogPresenter.meditationRepository: VervContentRepository
    get() = repository as VervContentRepository

/** The subscription repository reads the user's purchase portrait. */
val MeditationsCatalogPresenter.portraitRepository get() = scope

/** The screen dependencies map content into cards. */
val MeditationsCatalogPresenter.mapper get() = resources

/** Whether a selected item is open (a back press then closes it). */
var MeditationsCatalogPresenter.hasSelection: Boolean
    get() = backPressPending
    set(value) {
        backPressPending = value
    }

/** The catalog selection state kept in the shared view-model store. */
val ContentViewModels.state get() = challengeDetailModels

fun androidx.fragment.app.f0_2.current(): CatalogState = get() as CatalogState

/** The open item's id (cleared by ClearSelectionAction, set by ItemIdSelectionAction). */
fun CatalogState.selectedId(): String? = secondId

/** The section as the view shows it: its title and its card lists. */
fun SectionHolder(title: String, sectionUI: app.music.catalog.ContentMapper): Pair<String, app.music.catalog.ContentMapper> =
    Pair(title, sectionUI)

fun MeditationsCatalogPresenter.MeditationsCatalogView.render(section: Pair<String, app.music.catalog.ContentMapper>) =
    showSection(section)

fun MeditationsCatalogPresenter.MeditationsCatalogView.showSelectedItem(id: String) = load(id)

fun MeditationsCatalogPresenter.MeditationsCatalogView.showNoSelection() = release()

/** The section's result form (titles and the optional card list). */
fun ContentMapper(
    description: String?,
    banner: String?,
    spaceBanner: Optional<*>,
    title: String?,
    collections: String?,
    content: Optional<*>,
) = app.music.catalog.ContentMapper(description, banner, spaceBanner, title, collections, content)

/** One single's card: the time text is the model's last field, as the music catalog fills it. */
fun CatalogItem(
    contentItem: app.content.free.ContentItem,
    title: String,
    description: String?,
    imageUrl: String,
    timeAndCalories: String,
) = CatalogSingleModel(contentItem, title, description, imageUrl, timeAndCalories)

fun ContentItem(
    contentId: ContentDescription,
    availability: AvailabilityState,
    passportId: List<ContentTag>,
    descriptor: app.content.free.EventDescription,
) = app.content.free.ContentItem(contentId, availability, passportId, descriptor)

fun EventDescription(
    passportProductIdentifier: Int,
    analyticsName: String,
    title: Int?,
    cardType: Int,
) = app.content.free.EventDescription(passportProductIdentifier, analyticsName, title, cardType)

/** Content ids for cards. */
object MeditationContentIds {
    fun create(id: String, type: ContentType, kind: CardKind): ContentDescription = AppContainer.createRecord(id, type, kind)
}

/** The availability of a card for the user (lock or free): the factory's availability mapper. */
fun cc.f_2.map(id: ContentDescription, user: BooleanResult?, config: FreeContentConfig?): AvailabilityState =
    o(id, user, config)

/** The card's tags (FREE for free content). */
object MeditationBadges {
    fun map(id: ContentDescription, user: BooleanResult?, config: FreeContentConfig?): List<ContentTag> =
        app.codec2.LongToIntConverter.buildFreeContentList(id, user, config)
}

val MeditationsScreenDependencies.contentIdFactory get() = MeditationContentIds
val MeditationsScreenDependencies.availabilityMapper: cc.f_2 get() = config
val MeditationsScreenDependencies.badgeMapper get() = MeditationBadges
val MeditationsScreenDependencies.mediaResolver: LocalizedText get() = sessionState

fun LocalizedText.resolve(resource: LocalizableResource) =
    localize(resource)

/** Free cards first, otherwise the order given. */
object ArrayComparator {
    fun arrange(items: List<CatalogSingleModel>): List<CatalogSingleModel> =
        items.sortedWith(FreeTagComparator<CatalogSingleModel>() as Comparator<CatalogSingleModel>)
}
