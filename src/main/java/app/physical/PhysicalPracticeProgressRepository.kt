/*
 * Turns the progress summary of the active session into a whole percentage plus a completion flag
 * for the feedback screen. It returns null when there is no active session or no summary is found
 * for that session and log type.
 */
package app.physical

import app.content.UserLogsRepository
import app.content.free.CardKind
import app.practice.StageVisibility
import feedback.FeedbackPresenter
import gait.model.GaitMetrics
import kotlin.math.roundToInt

class PhysicalPracticeProgressRepository(
    private val activeSessionIdProvider: suspend () -> String?,
    private val logType: CardKind
) : FeedbackPresenter.FeedbackLoader {

    override suspend fun load(): StageVisibility? {
        val sessionId = activeSessionIdProvider() ?: return null
        val summary = UserLogsRepository().findSummary(sessionId, logType) as GaitMetrics?
        return summary?.let {
            // The fraction is scaled and rounded, so progress 0.456 becomes 45.6 and then 46.
            StageVisibility(
                (it.progress * 100).roundToInt(),
                it.isCompleted()
            )
        }
    }
}
