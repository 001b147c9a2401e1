/*
 * Turns a yoga program or single, chosen by contentType and looked up by contentId, into section
 * info carrying its passport identifier and analytics name. Each kind's whole map is fetched from
 * the remote source on its first lookup and kept in a field, so later calls on the same instance
 * reuse it. An id absent from the map gives a null result.
 */
package yoga.description

import analytics2.InfoSource
import analytics2.SectionInfo
import app.content.ContentService
import app.content.VervContentRepository
import app.content.free.CardKind
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaSingle

internal class YogaContentTechnicalDescriptionRepository(
    private val contentType: CardKind,
    private val contentId: String,
    remoteSource: VervContentRepository,
) : InfoSource {

    private val remoteSource = remoteSource

    @Suppress("UnnecessaryLet")
    override suspend fun fetchInfo(): SectionInfo? {
        // With no else branch, these two cases cover every CardKind.
        return when (contentType) {
            CardKind.PROGRAM -> loadProgram(id = contentId)
                ?.let { SectionInfo(passportId = it.value.passportIdentifier, description = it.value.analyticsName) }
            CardKind.SINGLE -> loadSingle(id = contentId)
                ?.let { SectionInfo(passportId = it.value.passportIdentifier, description = it.value.analyticsName) }
        }
    }

    // Loaded on first use and cached for later lookups.
    private var programs: Map<String, YogaProgram>? = null
    private var singles: Map<String, YogaSingle>? = null

    private suspend fun loadProgram(id: String): YogaProgram? {
        val local = programs ?: run {
            val local = remoteSource.getProgressSummary()
            programs = local
            local
        }
        // A missing id returns null, which the let in fetchInfo passes through unchanged.
        return local[id]
    }

    private suspend fun loadSingle(id: String): YogaSingle? {
        val local = singles ?: run {
            val local = remoteSource.getCoolDowns()
            singles = local
            local
        }
        return local[id]
    }
}
