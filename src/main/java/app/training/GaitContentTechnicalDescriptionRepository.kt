/*
 * Resolves analytics section info for a running program or single by fetching it by id from the
 * content repository and taking its passport identifier and analytics name. The content kind fixed
 * at construction decides which fetch runs. A single supplies its own fields, a program supplies
 * those of its wrapped value, and any other result yields null.
 */
package app.training

import app.content.VervContentRepository
import analytics2.InfoSource
import analytics2.SectionInfo
import app.content.free.CardKind as GaitContentType
import app.workout.model.GaitSingle
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexProgram

class GaitContentTechnicalDescriptionRepository(
    private val type: GaitContentType,
    private val programId: String,
    dataSource: VervContentRepository,
) : InfoSource {

    private val dataSource: VervContentRepository = dataSource

    override suspend fun fetchInfo(): SectionInfo? {
        val entity = when (type) {
            GaitContentType.PROGRAM ->
                dataSource.getRunningProgram(programId)

            GaitContentType.SINGLE ->
                dataSource.getRunningSingle(programId)
        }

        // The type checks, not the chosen kind, decide the branch, so a fetch returning some other
        // type gives null instead of failing.
        return when (entity) {

            is GaitSingle -> SectionInfo(
                entity.passportIdentifier,
                entity.analyticsName
            )

            is RalnoDexProgram -> SectionInfo(
                entity.value.passportIdentifier,
                entity.value.analyticsName
            )

            else -> null
        }
    }
}
