package app.music.catalog

import billing.BooleanResult
import sections.SectionResult
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig
import verv.health.fitness.workout.weight.loss.repository.model.generated.Sound

/*
 * ContentMapper's mappings under the names and named arguments the catalogs' Kotlin update bodies
 * use (MusicCatalogUpdateJob, SectionedCatalogUpdate).
 */

/** One section's cards (mapSection). */
fun ContentMapper.map(
    section: ContentSection?,
    warmUps: Map<String, Sound>?,
    purchase: BooleanResult?,
    config: FreeContentConfig?,
): SectionResult = mapSection(section, warmUps, purchase, config)

/** Every section's cards (mapSections). */
fun ContentMapper.build(
    list: List<ContentSection>?,
    softKeys: Map<String, Sound>?,
    appUserPortrait: BooleanResult?,
    welcomeState: FreeContentConfig?,
): ContentSectionModel = mapSections(list, softKeys, appUserPortrait, welcomeState)
