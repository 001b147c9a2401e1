/*
 * Supplies analytics section info for one program card or one single card. It chooses the lookup
 * by descriptionType and maps the found item's passportIdentifier and analyticsName into a
 * SectionInfo. It keeps its own lazily filled maps, loaded through the same service calls as
 * FitnessContentRepository, so it shares none of that class's caches.
 */
package app.fitness.training

import analytics2.InfoSource
import analytics2.SectionInfo
import app.content.VervContentRepository
import app.content.free.CardKind
import verv.health.fitness.workout.weight.loss.repository.model.generated.FitnessSingle
import verv.health.fitness.workout.weight.loss.repository.model.generated.StaticFitnessProgram

internal class FitnessTechnicalDescriptionRepository(
    private val descriptionType: CardKind,
    private val contentId: String,
    private val service: VervContentRepository,
) : InfoSource {

    /**
     * Null until the first lookup of that kind, then reused.
     */
    private var technicalPrograms: Map<String, StaticFitnessProgram>? = null
    private var technicalSingles: Map<String, FitnessSingle>? = null

    /**
     * An unknown contentId yields null here, unlike in the set-plan repositories, which throw. The
     * when has no else branch, so a new CardKind case would stop this code compiling.
     */
    override suspend fun fetchInfo(): SectionInfo? = when (descriptionType) {
        CardKind.PROGRAM -> program(contentId)?.let { SectionInfo(it.value.passportIdentifier, it.value.analyticsName) }
        CardKind.SINGLE -> single(contentId)?.let { SectionInfo(it.value.passportIdentifier, it.value.analyticsName) }
    }

    private suspend fun program(id: String): StaticFitnessProgram? {
        val technicalPrograms = technicalPrograms ?: service.getFreeRunPrograms().also {
            this.technicalPrograms = it
        }
        return technicalPrograms[id]
    }

    private suspend fun single(id: String): FitnessSingle? {
        val technicalSingles = technicalSingles ?: service.getNutritionSummary().also {
            this.technicalSingles = it
        }
        return technicalSingles[id]
    }
}
