/*
 * Keeps one ads configuration in Realm as an AdsConfig2 row, storing each sequence and the global
 * event parameters as JSON strings. storeData flattens an AdsConfig into that row, and loadData
 * parses it back. readExpiryTime reads only the row's timestamp, and clear deletes the rows.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import app.data.DataSource
import reporting.ErrorReporter
import app.storage.JsonUtils
import io.realm.RealmList
import realm.RealmDataSource

class AdsLocalDataSource : DataSource<AdsConfig>(null) {
    /**
     * The provider's value is cast to RealmConfiguration, which fails with ClassCastException if
     * prefsConfig holds any other type.
     */
    val realm: RealmDataSource = RealmDataSource { RealmConfigProvider() as io.realm.RealmConfiguration }

    override suspend fun loadData(): AdsConfig? {
        val stored = realm.findFirst(AdsConfig2::class.java)
        if (stored != null) {
            try {
                val entity = stored as AdsConfig2
                val sequences = entity.items
                // Each stored item becomes a map entry keyed by its key, with its value parsed
                // back into a Sequence; if two items share a key, associateBy keeps the later one.
                val sequenceMap = sequences.associateBy({ it.key }, { JsonUtils.fromJson(Sequence::class.java, it.value) as Sequence })
                // The title column holds the EventParams JSON written by storeData.
                val eventParamsJson = JsonUtils.fromJson(EventParams::class.java, entity.title) as EventParams
                val globalEventParams = eventParamsJson.eventParams
                val tag = entity.tag
                val embedded = entity.enabled
                return AdsConfig(sequenceMap, globalEventParams, tag, embedded)
            } catch (e: Exception) {
                ErrorReporter.report(Exception("Failed on $stored", e))
            }
        }
        return null
    }

    override suspend fun clear() {
        realm.delete(AdsConfig2::class.java, null)
    }

    override suspend fun readExpiryTime(): Long? {
        val stored = realm.findFirst(AdsConfig2::class.java)
        // This is null only when no row exists; a config saved without an expiry yields
        // Long.MAX_VALUE.
        return if (stored != null) stored.timestamp else null
    }

    override suspend fun storeData(config: AdsConfig, expiry: Long?) {
        val dataSource = realm
        val entity = AdsConfig2(
            config.tag,
            RealmList(*config.sequences.mapNotNull {
                try {
                    Action2(it.key, JsonUtils.toJson(it.value))
                } catch (e: Exception) {
                    ErrorReporter.report(Exception("Failed on ${it.value}", e)); null
                }
            }.toTypedArray()),
            JsonUtils.toJson(EventParams(config.globalEventParams)),
            config.embedded,
            if (expiry != null) expiry else Long.MAX_VALUE
        )
        dataSource.save(entity)
    }
}
