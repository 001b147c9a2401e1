/*
 * Keeps one BooleanResult as JSON text in a BaseRealm record through RealmDataSource. storeData
 * serialises it with JsonUtils, and loadData decodes the first record it finds, so that stored
 * text is the only state shared between calls.
 */
package subscription

import app.data.DataSource
import reporting.ErrorReporter
import app.storage.JsonUtils
import billing.BooleanResult
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class SubscriptionLocalDataSource: DataSource<BooleanResult>(null) {

    private val database = RealmDataSource { RealmConfig.configuration }

    override suspend fun loadData(): BooleanResult? {
        val cloud = database.findFirst(BaseRealm::class.java)?.let {
            try {
                it.json?.let { newFollow -> JsonUtils.fromJson(BooleanResult::class.java, newFollow) as BooleanResult? }
            } catch (e: Exception) {
                ErrorReporter.report(Exception("Failed on ${it.json}", e))
                // A record whose JSON cannot be decoded is reported with its raw text and treated
                // as absent, so callers fall back as if nothing were stored.
                return null
            }
        }

        return cloud
    }

    override suspend fun clear() {
        database.delete(BaseRealm::class.java, null)
    }

    override suspend fun readExpiryTime(): Long? {
        return null
    }

    override suspend fun storeData(purchaseUserPortrait: BooleanResult, expiresAt: Long?) {
        val downloadsRealm = BaseRealm()
        downloadsRealm.json = JsonUtils.toJson(purchaseUserPortrait)
        database.save(downloadsRealm)
    }
}
