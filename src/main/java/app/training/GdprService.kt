/*
 * Loads the current practice log, keyed by a token from the supplied provider, and turns it into a
 * congratulation summary for the feedback presenter. load delegates to loadProgressLog, which
 * yields null when the provider returns no token.
 */
package app.training

import app.content.UserLogsRepository
import app.content.free.CardKind
import feedback.FeedbackPresenter
import gait.model.GaitPracticeLog
import gait.model.GaitProgress
import app.practice.StageVisibility as CongratInfo
import kotlin.math.roundToInt

class GdprService(
    private val tokenProvider: suspend () -> String?,
    type: CardKind
) : FeedbackPresenter.FeedbackLoader {
    private val logRepository = UserLogsRepository()

    override suspend fun load(): CongratInfo? {
        return loadProgressLog()?.let { gaitPracticeLog ->
            CongratInfo(
                previousProgressPercent = (gaitPracticeLog.progress * 100).roundToInt(),
                tasksProgress = GaitProgress.GaitProgressHelper.isCompleted(gaitPracticeLog)
            )
        }
    }

    suspend fun loadProgressLog(): GaitPracticeLog? {
        val token = tokenProvider() ?: return null
        return logRepository.findLogById(token)

    }
}
