/*
 * Rebuilds a PracticeNavigationState from the first stored PracticeStateRecord in the state Realm,
 * or from a new record if none exists. It maps the integer stage to a PracticeStage and parses the
 * JSON in name as stateClass. When name is null, factory supplies the action state.
 */
package app.practice

import app.storage.JsonUtils
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class PracticeNavigationStateLocalDataSource<T: ActionCheck> (
    private val stateClass: Class<T>,
    private val factory: () -> T
) : RealmDataSource({ RealmConfig.stateConfig }) {

    suspend fun getState(): PracticeNavigationState<T> {

        with(findFirst(PracticeStateRecord::class.java) ?: PracticeStateRecord()) {

            return PracticeNavigationState(
                // Stored stage codes mapped to navigation stages; unknown codes mean no stage.
                when (this.stage) {

                    0 -> PracticeStage.COMPLETED
                    1 -> PracticeStage.STARTED
                    2 -> PracticeStage.STAND_BY
                    3 -> PracticeStage.ERROR_TIMEOUT
                    4 -> PracticeStage.ERROR
                    else -> null
                },
                this@with.name?.let { JsonUtils.fromJson(stateClass, it) as T } ?: factory()
            )
        }
    }
}
