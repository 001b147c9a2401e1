/*
 * Finds one meditation's analytics identity by content id in the featured map, which is fetched
 * once and cached. fetchInfo builds a SectionInfo from the entry, or returns null when the id is
 * absent.
 */
package meditation

import app.content.VervContentRepository
import analytics2.InfoSource
import analytics2.SectionInfo
import verv.health.fitness.workout.weight.loss.repository.model.generated.MeditationSingle

class MeditationContentTechnicalDescriptionRepository(val contentId: String, contentRepo: VervContentRepository) : InfoSource {

    private val contentRepo = contentRepo

    // Loaded on the first lookup and reused for every later one
    private var singles: Map<String, MeditationSingle>? = null

    override suspend fun fetchInfo(): SectionInfo? {
        val single = single(contentId) ?: return null
        return SectionInfo(single.value.passportIdentifier, single.value.analyticsName)
    }

    /**
     * The first call caches the whole map, so lookups for later ids never trigger another fetch.
     */
    suspend fun single(id: String): MeditationSingle? =
        (singles ?: contentRepo.getFeatured().also {
            singles = it
        })[id]

}
