/*
 * Builds a post-workout event item for one stored workout log, combining the log's duration and
 * distance with details of the program or single workout it came from. The log id, content type
 * and card kind are fixed at construction, so each instance serves exactly one log. postEventModel
 * loads the log, derives a pace, then looks up the matching content through the content service.
 * It yields null when either the log or that content cannot be found.
 */
package app.gait2

import base.BaseRepository
import app.content.free.CardKind
import app.content.free.ContentType
import app.content.ContentService
import app.content.VervContentRepository as RemoteContentRepository
import app.content.UserLogsRepository
import numbers.asInt
import units.toFloatValue
import app.workout.model.GaitSingle
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexProgram

class GaitPostEventModelRepository(
    private val logId: String,
    private val contentType: ContentType,
    private val entityType: CardKind,
    private val repository: UserLogsRepository,
    dataSource: RemoteContentRepository,
) : BaseRepository() {

    /**
     * The remote repository handed to the constructor is held under the ContentService type, and
     * both content lookups go through it.
     */
    private val dataSource: ContentService = dataSource

    /**
     * Suspends for the log lookup and the content lookup in turn; the four satisfaction flags only
     * feed the CompletedSequence of the result.
     */
    suspend fun postEventModel(
        isAccuracySatisfied: Boolean,
        isSatisfiedWithScores: Boolean,
        isSettingsSatisfied: Boolean,
        isSpeechSatisfied: Boolean,
    ): PhaseItem? {
        // A missing log ends the call with null before any content is fetched.
        val log = repository.findLogById(logId)
        if (log == null) return null
        // Duration per kilometre; Int.MAX_VALUE when no distance was covered
        val pace = if (log.totalDistanceMeters.div(1000) == 0f) {
            Int.MAX_VALUE
        } else {
            (log.durationMillis.toFloatValue() / (log.totalDistanceMeters / 1000)).asInt()
        }
        // The type name comes from the constructor's contentType, not from the log.
        val run = BaseRepository.typeName(contentType)
        val contentId = log.contentId
        return when (entityType) {
            // Program items carry no intensity and report the log's day index plus one, so index 0
            // is sent as 1.
            CardKind.PROGRAM -> {
                (dataSource.getRunningProgram(contentId) as RalnoDexProgram?)?.let { exercise: RalnoDexProgram ->
                    PhaseItem(
                        exercise.value.passportIdentifier.toString(),
                        run,
                        null,
                        pace,
                        log.dayIndex + 1,
                        CompletedSequence(
                            isSettingsSatisfied = isAccuracySatisfied,
                            isAccuracySatisfied = isSatisfiedWithScores,
                            isSpeechSatisfied = isSettingsSatisfied,
                            isSatisfiedWithScores = isSpeechSatisfied
                        )
                    )
                }
            }

            // Single items take intensity from the fetched workout and carry no day number.
            CardKind.SINGLE -> {
                (dataSource.getRunningSingle(contentId) as GaitSingle?)?.let { exercise ->
                    PhaseItem(
                        exercise.passportIdentifier.toString(),
                        run,
                        exercise.intensity,
                        pace,
                        null,
                        CompletedSequence(
                            isSettingsSatisfied = isAccuracySatisfied,
                            isAccuracySatisfied = isSatisfiedWithScores,
                            isSpeechSatisfied = isSettingsSatisfied,
                            isSatisfiedWithScores = isSpeechSatisfied
                        )
                    )
                }
            }
        }
    }
}
