/*
 * Persists the rating state in a local Realm store, mapping between RtaState and RtaStateEntity
 * and keeping the step as its enum name.
 */
package app.rating

import app.data.DataSource
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class RtaStateLocalDataSource() : DataSource<RtaState>(null) {
	private val realm = RealmDataSource { RealmConfig.stateConfig }
	
	override suspend fun loadData(): RtaState? {
		val localData = realm.findFirst<RtaStateEntity>() ?: return null
		
		// A stored step name that matches no RtaStep makes valueOf throw.
		return RtaState(
			localData.stepName?.let { RtaStep.valueOf(it) },
			localData.lastShownTime,
			localData.triggerCounter,
			localData.directedToStore,
		)
	}
	
	override suspend fun clear() {
		realm.delete<RtaStateEntity>()
	}
	
	/**
	 * No expiry time is kept for this state, and the expiryTime passed to storeData is ignored.
	 */
	override suspend fun readExpiryTime(): Long? {
		return null
	}
	
	override suspend fun storeData(data: RtaState, expiryTime: Long?) {
		realm.save(
			RtaStateEntity(
				data.step?.toString(),
				data.lastShownTime,
				data.triggerCounter,
				data.directedToStore,
			)
		)
	}
}
