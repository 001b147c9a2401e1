package app.training

import activity.ActivityEntry
import fitness.model.RalnoDexState

/**
 * Nothing is shown before a result exists or during phase -1.
 */
private suspend fun GaitTrainingInteractor.updateNotification(update: RalnoDexState) {
    val result = lastResult ?: return
    if (update.phase == -1) {
        return
    }
    val units = units
    val sessionId = sessionId
    var activity: ActivityEntry? = null
    // The activity stays null when there is no session id.
    if (sessionId != null) {
        activity = activityClassifier.findLog(sessionId)
    }
    val snapshot = factory.createSnapshot(
        update.started,
        distance = update.distance,
        trainingDurationMillis = update.trainingDurationMillis,
        units,
        result,
        update.phase,
        activityStatus = activity
    )
    view.showPhase(snapshot)
}
