package app.promocode

import app.data.DataSource
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class LocalPromoCodeDataSource : DataSource<BaseRealm>(null) {

    private val realmProvider = RealmDataSource { RealmConfig.configuration }

    /**
     * Returns only the first stored WebPromoCode, or null when none is stored.
     */
    override suspend fun loadData(): BaseRealm? =
        realmProvider.findFirst(WebPromoCode::class.java)?.let { webCode ->
            BaseRealm(webCode.value, webCode.redeemed)
        }

    override suspend fun clear() {
        realmProvider.delete(WebPromoCode::class.java, null)
    }

    override suspend fun loadExpiryTime(): Long? = null

    /**
     * expiryTime is ignored, matching loadExpiryTime always returning null.
     */
    override suspend fun save(data: BaseRealm, expiryTime: Long?) {
        realmProvider.save(WebPromoCode(data.value, data.redeemed))
    }
}
