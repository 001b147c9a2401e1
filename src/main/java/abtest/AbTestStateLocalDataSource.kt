/*
 * Keeps a single ContentService as a JSON string in an AbTestState record of the prefs Realm, and
 * backs DataSource's load, store and clear hooks with that record.
 */
package abtest

import app.data.DataSource
import app.storage.JsonUtils
import realm.RealmDataSource
import reporting.ErrorReporter
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class AbTestStateLocalDataSource : DataSource<ContentService>(null) {
    private val store = RealmDataSource(realmProvider = { RealmConfig.prefsConfig })

    override suspend fun loadData(): ContentService? {
        val entity = store.findFirst<AbTestState>()
        if (entity != null) {
            return try {
                // JSON that cannot be parsed is reported together with its text, and null is
                // returned as if nothing were stored.
                JsonUtils.fromJson(ContentService::class.java, entity.json) as ContentService?
            } catch (ex: Exception) {
                ErrorReporter.report(Exception("Failed on ${entity.json}", ex))
                null
            }
        } else {
            return null
        }
    }

    /**
     * expiryTime is not used, and readExpiryTime below always returns null.
     */
    override suspend fun storeData(data: ContentService, expiryTime: Long?) {
        val json = JsonUtils.toJson(data)
        store.save(AbTestState(json))
    }

    override suspend fun clear() {
        store.delete<AbTestState>()
    }

    override suspend fun readExpiryTime(): Long? {
        return null
    }
}
