package app.home

import billing.BooleanResult
import sections.HomeSection
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import app.catalog.toCatalogItem
import app.catalog.toSectionItem

/** The home's presenter, as its load bodies name it. */
typealias HomeInteractor = HomePresenter

/** The home section factory, as the home's load body names it. */
internal val HomePresenter.mapper: HomeSectionFactory get() = homeSectionFactory

/**
 * The home section of the recommended programs and singles (the content repository's content
 * items, made the catalog's entries here), the purchase portrait and the free-content config.
 */
internal fun HomeSectionFactory.mapSections(
    contents: List<KeyHolder>?,
    oneOffs: List<KeyHolder>?,
    purchased: BooleanResult?,
    freeConfig: FreeContentConfig?,
): HomeSection = buildHomeSection(contents?.mapNotNull(::toCatalogItem), oneOffs?.mapNotNull(::toSectionItem), purchased, freeConfig)

/** The analytics cards of the recommended programs and singles (the content items made entries). */
internal fun HomeAnalyticsTracker.buildCards(
    programs: List<KeyHolder>?,
    singles: List<KeyHolder>?,
    portrait: BooleanResult?,
    freeConfig: FreeContentConfig?,
) = buildCards(programs?.mapNotNull(::toCatalogItem), singles?.mapNotNull(::toSectionItem), portrait, freeConfig)

/** Logs CARDS_PROVIDED for each card, as the home's shown loader names its argument. */
internal fun HomeAnalyticsTracker.trackCardsProvided(cards: ArrayList<*>) = trackCardsProvided(cards)
