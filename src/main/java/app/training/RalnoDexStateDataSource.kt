package app.training

import app.data.DataSource
import app.rating.RtaStateEntity
import fitness.model.RalnoDexState
import app.practice.NavigationAction
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

/**
 * Persists RalnoDexState in the gait Realm and maps it field by field both ways.
 */
class RalnoDexStateDataSource : DataSource(null) {
    private val realmStore = RealmDataSource { RealmConfig.gaitState }

    override suspend fun loadData(): Any? {
        // A null result from the store yields a null state.
        return realmStore.findFirst(RalnoDexStateObject::class.java)?.run {
            RalnoDexState(
                started = started,
                phase = phase,
                tempPhase = tempPhase,
                needLocation = needLocation,
                calories = calories,
                distance = distance,
                paceSec = paceSec,
                trainingDurationMillis = trainingDurationMillis,
                lock = lock,
                progressLogId = progressLogId,
                finishReason = when (paceOrdinal) {
                    0 -> NavigationAction.FINISH
                    1 -> NavigationAction.BACK
                    else -> null
                },
                congratNotificationShown = congratNotificationShown
            )
        }
    }

    /**
     * This state has no expiry.
     */
    override suspend fun readExpiryTime(): Any? {
        return null
    }

    override suspend fun saveState(state: Any?, expiryDate: Long?) {

        // Any state that is not a RalnoDexState, including null, throws ClassCastException
        // here.
        val complete = state as RalnoDexState

        realmStore.save(
            RalnoDexStateObject(
                started = complete.started,
                phase = complete.phase,
                tempPhase = complete.tempPhase,
                needLocation = complete.needLocation,
                calories = complete.calories,
                distance = complete.distance,
                paceSec = complete.paceSec,
                trainingDurationMillis = complete.trainingDurationMillis,
                lock = complete.lock,
                progressLogId = complete.progressLogId,
                paceOrdinal = when (complete.finishReason) {
                    NavigationAction.FINISH -> 0
                    NavigationAction.BACK -> 1
                    else -> -1
                },
                congratNotificationShown = complete.congratNotificationShown
            )
        )
    }

    override suspend fun clear() {
        realmStore.delete(RtaStateEntity::class.java, null)
    }
}
