/*
 * Stores and reads HtmlStatus entries in Realm as HtmlStatusEntity records matched by URL, one
 * RealmModel per URL. storeData flattens every file to its absolute path string, and loadData and
 * the loader turn records back into entries with k(). clear deletes every record for the URL.
 * HtmlCache.refreshEntries calls the companion's loader to fill its map.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import app.data.DataSource
import io.realm.RealmList
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class RealmModel(
    val url: String,
) : DataSource<HtmlStatus>(null) {

    companion object {
        val loader = HtmlRecordsLoader()
        private val realm = RealmDataSource(realmProvider = { RealmConfig.prefsConfig })
    }

    override suspend fun loadData(): HtmlStatus? {
        val record = realm.query(HtmlStatusEntity::class.java) {
            // If several records share the URL, only the first one found is returned.
            equalTo("url", url).findFirst()
        }
        return record?.k()
    }

    override suspend fun readExpiryTime(): Long? {
        // No separate timestamp is kept; expiry lives inside each HtmlStatus.
        return null
    }

    override suspend fun clear() {
        realm.delete(HtmlStatusEntity::class.java) {
            equalTo("url", url)
        }
    }

    override suspend fun storeData(
        entry: HtmlStatus,
        timestamp: Long?
    ) {
        val record = HtmlStatusEntity(
            entry.url,
            entry.expiryTime,
            entry.rootDir.absolutePath,
            entry.htmlFile.absolutePath,
            RealmList(
                *entry.localFiles.map { it.absolutePath }.toTypedArray()
            )
        )
        realm.save(record)
    }

    class HtmlRecordsLoader {
        suspend fun loadAll(): ArrayList<HtmlStatus> {
            // Returns every stored record converted, or an empty list when none exist.
            return realm.getAll(HtmlStatusEntity::class.java)
                .mapTo(ArrayList()) { it.k() }
        }
    }
}
