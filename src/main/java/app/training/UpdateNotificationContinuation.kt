/*
 * Turns a new training state into a display snapshot for the view; the class wraps this as a
 * suspend block that runs the private extension on its stored interactor and state.
 */
package app.training

import gait.model.GaitPracticeLog as ActivityEntry
import fitness.model.RalnoDexState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun GaitTrainingInteractor.updateNotification(update: RalnoDexState) {
    // Nothing is shown before a last result exists or while the phase is -1.
    val result = lastResult ?: return
    if (update.phase == -1) {
        return
    }
    val units = units
    val sessionId = sessionId
    // The log is looked up only when a session id is set; otherwise the snapshot gets a null
    // activity.
    var activity: ActivityEntry? = null
    if (sessionId != null) {
        activity = activityClassifier.findLog(sessionId)
    }
    val snapshot = factory.createSnapshot(
        update.started,
        update.distance,
        update.trainingDurationMillis,
        units,
        result,
        update.phase,
        activity
    )
    view.showPhase(snapshot)
}

/** The state handler's launch of [updateNotification]: a suspend block over the interactor and the new state. */
class UpdateNotificationContinuation(
    private val interactor: GaitTrainingInteractor,
    private val update: RalnoDexState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = interactor.updateNotification(update)
}
