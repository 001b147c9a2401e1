/*
 * Builds the single-session meditation catalog and hands it to the view, then reports the stored
 * selection. The catalog state read starts concurrently, but browse categories and featured items
 * are fetched one after another before the remaining loads run in parallel. The browse section
 * items decide which featured entries to keep. Each kept entry is joined with its media item and
 * turned into a CatalogItem, and the sorted list is rendered as one section. After rendering, the
 * selection flags are set and the view is told whether an item is selected.
 */
package app.meditation.catalog

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentElement
import verv.health.fitness.workout.weight.loss.R
import app.meditation.catalog.ContentMapper
import app.content.free.CardKind
import app.meditation.catalog.ContentItem
import app.content.free.ContentType
import app.meditation.catalog.EventDescription
import app.meditation.catalog.CatalogItem
import app.meditation.catalog.SectionHolder
import app.meditation.catalog.ArrayComparator
import w8.MathUtils
import java.util.Optional

/**
 * Inside coroutineScope, a failure in any async child cancels the other children and is rethrown
 * to the caller.
 */
suspend fun MeditationsCatalogInteractor.updateData() = coroutineScope {
        val catalogState = async { store.state.current() }

        val courseCategories = meditationRepository.getBrowseCategories()

        // If no category has this id, sections is empty, so the featured map filters down to
        // nothing and an empty section is still rendered.
        val meditationsCategory = courseCategories.firstOrNull { it.id == "e5rub5eb" }
        val sections = meditationsCategory?.value?.sections ?: emptyList()

        val sectionItems = sections.map { it.items }
        val elements = sectionItems.flatten()
        val targetMeditationIds = elements.map(ContentElement::associated)

        // Only featured entries whose key is one of the collected associated ids are kept.
        val meditations = meditationRepository.getFeatured().filterKeys { it in targetMeditationIds }

        // These loads start only after the featured fetch returns, and they run in parallel with
        // each other and the state read.
        val list = async { meditationRepository.getStretches() }

        val userG = async { portraitRepository.getPurchaseUserPortrait() }

        val freeContentConfig = async { meditationRepository.getFreeContentConfig() }

        val catalogSnapshot = catalogState.await()
        val mediaItems = list.await()
        val userData = userG.await()
        val freeContentConfigSnapshot = freeContentConfig.await()

        val meditationCourseTitle = mapper.resources.getString(R.string.activity_type_meditation)
        // spaceBanner gets an Optional that holds an empty list, never an absent value.
        val subtitle = Optional.of<Any>(emptyList<Any>())
        val singleSessionsText = mapper.resources.getString(R.string.browse_section_single_sessions_title)

        val catalogItemList = meditations.map { entry ->
            val meditationSingle = entry.value
            // Entries are joined to media items by itemId. A missing media item yields null, which
            // filterNotNull drops.
            val meditation = mediaItems[meditationSingle.value.itemId]
                ?: return@map null

            val id = meditationSingle.id
            val contentIdentifier =
                mapper.contentIdFactory.create(id, ContentType.MEDITATION, CardKind.SINGLE)

            // mediaResource can be null, and in that case no minute value is computed for the
            // duration text.
            val mediaResource = meditation
                .value
                .audio
                .run(mapper.mediaResolver::resolve)

            CatalogItem(
                contentItem = ContentItem(
                    contentId = contentIdentifier,
                    availability = mapper.availabilityMapper.map(
                        contentIdentifier,
                        userData,
                        freeContentConfigSnapshot,
                    ),
                    passportId = mapper.badgeMapper.map(
                        contentIdentifier,
                        userData,
                        freeContentConfigSnapshot
                    ),
                    descriptor = EventDescription(
                        passportProductIdentifier = meditationSingle.value.passportIdentifier,
                        analyticsName = meditationSingle.value.analyticsName,
                        title = null,
                        1,
                    ),
                ),
                title = meditationSingle.value.title,
                description = null,
                imageUrl = meditationSingle.value.cardImage,
                timeAndCalories = String.format(
                    mapper.resources.getString(R.string.duration_minutes),
                    mediaResource?.let { it.duration.toInt().run(MathUtils::toMinutes) },
                ),
            )
        }.filterNotNull().run(ArrayComparator::arrange)

        view.render(
            SectionHolder(
                title = meditationCourseTitle,
                sectionUI = ContentMapper(
                    description = null,
                    banner = null,
                    spaceBanner = subtitle,
                    title = singleSessionsText,
                    collections = null,
                    content = Optional.of(catalogItemList),
                ),
            ),
        )

        // The flags and the selection callback use the state snapshot taken when the call began,
        // so they are updated only after render.
        hasSelection = catalogSnapshot.selectedId() != null
        needsRefresh = false

        val id = catalogSnapshot.selectedId()

        if (id != null) {
            view.showSelectedItem(id)
        } else {
            view.showNoSelection()
        }
    }
