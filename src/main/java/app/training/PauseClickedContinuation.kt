/*
 * Handles a pause click by showing the pending phase one-based. If that phase differs from the
 * current one, it resets the classifier under the mutex. It then toggles started and commits the
 * phase.
 */
package app.training

import kotlinx.coroutines.sync.withLock

suspend fun GaitTrainingInteractor.onPauseClicked() {
    val state = stateHolder.loadState()
    val phase = state.tempPhase
    view.setPhaseLabel(phase + 1, isTracking)

    if (state.phase != phase) {
        mutex.withLock {
            // A missing result or session id skips only the classifier reset, not the state
            // toggle.
            val data = lastResult ?: return@withLock
            val sessionId = sessionId ?: return@withLock

            activityClassifier.clearAndInitPhase(
                logId = sessionId,
                phaseIdx = phase,
                durationMs = data.intervals[phase].duration.toLong(),
                activityType = data.intervals[phase].activityType
            )
        }
    }
    changeState { it.copy(started = !it.started, phase = phase) }
}
