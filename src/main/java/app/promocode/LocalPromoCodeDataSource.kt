/*
 * Keeps a web promo code in Realm, mapping the stored WebPromoCode record to and from
 * WebPromoCode2 by its value and redeemed flag.
 */
package app.promocode

import app.data.DataSource
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class LocalPromoCodeDataSource : DataSource<WebPromoCode2>(null) {

    private val realmProvider = RealmDataSource { RealmConfig.configuration }

    /**
     * Returns null when nothing is stored. Otherwise it builds the result from the first record
     * found.
     */
    override suspend fun loadData(): WebPromoCode2? =
        realmProvider.findFirst(WebPromoCode::class.java)?.let { webCode ->
            WebPromoCode2(webCode.value, webCode.redeemed)
        }

    override suspend fun clear() {
        realmProvider.delete(WebPromoCode::class.java, null)
    }

    override suspend fun readExpiryTime(): Long? = null

    /**
     * expiryTime is ignored, matching readExpiryTime always returning null.
     */
    override suspend fun storeData(data: WebPromoCode2, expiryTime: Long?) {
        realmProvider.save(WebPromoCode(data.value, data.redeemed))
    }
}
