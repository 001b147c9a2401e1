/*
 * Clears the display once half the phases are passed. Then, for a started state whose phase is
 * reached, it either pauses tracking on the last phase or calls completePhase with the next phase.
 * The class wraps this as a suspend block.
 */
package app.training

import fitness.model.RalnoDexState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun GaitTrainingInteractor.updateTrainingProgress(update: RalnoDexState) {
    if (!isSynced) {
        // The divisor is at least 1, so e.g. phase 3 of 6 gives 0.5 and syncs.
        if (update.phase.toFloat() / kotlin.math.max(1, lastResult?.phases?.size ?: 0) >= 0.5f) {
            isSynced = true
            view.clearDisplay()
        }
    }
    if (!isPhaseReached(update.phase) || !update.started) {
        return
    }
    // The last phase is when the phase count equals phase + 1.
    if (isTracking && (lastResult?.phases?.size ?: 0) == update.phase + 1) {
        pauseTracking()
        if (update.lock) {
            changeState {
                it.copy(lock = false)
            }
        }
        view.setTracking(true)
    } else {
        completePhase(update.phase + 1)
    }
}

/** The state handler's launch of [updateTrainingProgress]: a suspend block over the interactor and the new state. */
class UpdateTrainingProgressContinuation(
    private val interactor: GaitTrainingInteractor,
    private val update: RalnoDexState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = interactor.updateTrainingProgress(update)
}
