/*
 * Persists the showEdit flag of GaitPostState in Realm as GaitPostStateRealm entities, using the
 * state configuration from RealmConfigProvider. No expiry is kept for stored state.
 */
package app.gait2

import app.data.DataSource
import io.realm.RealmConfiguration
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class GaitPostStateLocalDataSource : DataSource<GaitPostState>(
    null
) {
    override suspend fun readExpiryTime(): Long? = null

    private val realm = RealmDataSource(
        RealmConfigProvider
    )

    override suspend fun loadData(): GaitPostState? {
        // The first stored entity; null means no stored state.
        val stored = realm.findFirst(
            GaitPostStateRealm::class.java
        ) as GaitPostStateRealm?
        return stored?.let { GaitPostState(it.showEdit) }
    }

    override suspend fun clear() {
        RealmDataSource.realmDispatcher.let {
            realm.delete(
                GaitPostStateRealm::class.java,
                null
            )
        }
    }

    override suspend fun storeData(key: GaitPostState, expiryInMillis: Long?): Unit {
        // Each store writes a new entity, and loadData reads back only the first one.
        val entity = GaitPostStateRealm(key.showEdit)
        realm.save(entity)
    }

    /**
     * Supplies the Realm configuration to RealmDataSource when the data source is constructed.
     */
    companion object RealmConfigProvider: () -> RealmConfiguration {
         override fun invoke(): RealmConfiguration = RealmConfig.stateConfig
    }
}
