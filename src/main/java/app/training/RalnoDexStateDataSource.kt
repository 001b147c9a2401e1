/*
 * Stores a single state record in the gait Realm and rebuilds it on read. Both directions match
 * constructor arguments by position, so the argument order in loadData and storeData must stay
 * aligned with each other and with the two constructors. The finish reason is stored as an int
 * code. readExpiryTime always returns null, and storeData ignores its expiryDate argument.
 */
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
class RalnoDexStateDataSource : DataSource<RalnoDexState>(null) {
    private val realmStore = RealmDataSource { RealmConfig.gaitState }

    override suspend fun loadData(): RalnoDexState? {
        // With nothing stored, findFirst gives null and so does loadData.
        return realmStore.findFirst(RalnoDexStateObject::class.java)?.run {
            RalnoDexState(
                isActive,
                intervalCount,
                stepCount,
                isPaused,
                progress,
                distance,
                colorIndex,
                elapsedTime,
                isFastUpdate,
                label,
                when (paceOrdinal) {
                    // These codes mirror storeData, so any stored -1 is read back as a null
                    // reason.
                    0 -> NavigationAction.FINISH
                    1 -> NavigationAction.BACK
                    else -> null
                },
                isComplete
            )
        }
    }

    override suspend fun readExpiryTime(): Long? {
        return null
    }

    override suspend fun storeData(state: RalnoDexState, expiryDate: Long?) {

        // Any state that is not a RalnoDexState, including null, throws ClassCastException
        // here.
        val complete = state as RalnoDexState

        realmStore.save(
            RalnoDexStateObject(
                complete.started,
                complete.phase,
                complete.tempPhase,
                complete.needLocation,
                complete.calories,
                complete.distance,
                complete.paceSec,
                complete.trainingDurationMillis,
                complete.lock,
                complete.progressLogId,
                when (complete.finishReason) {
                    NavigationAction.FINISH -> 0
                    NavigationAction.BACK -> 1
                    else -> -1
                },
                complete.congratNotificationShown
            )
        )
    }

    override suspend fun clear() {
        // Clearing goes through the same store as save, using this object class.
        realmStore.delete(RalnoDexStateObject::class.java, null)
    }
}
