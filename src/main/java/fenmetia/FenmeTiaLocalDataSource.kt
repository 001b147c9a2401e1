/*
 * Reads and writes a FenmeTia record in Realm's user-data store by copying its four fields to and
 * from a FenmeTiaRealmObject. No expiry time is kept for the record.
 */
package fenmetia

import app.data.DataSource
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class FenmeTiaLocalDataSource : DataSource<FenmeTia>(null) {

    private val realm: RealmDataSource = RealmDataSource { RealmConfig.userDataConfig }

    override suspend fun loadData(): FenmeTia? {
        // The one stored scenario is read: storeData saves over it (its state, the key, is always 1).
        val realmFenmeTia = realm.findFirst(FenmeTiaRealmObject::class.java)
        // Returns null when nothing is stored.
        return realmFenmeTia?.run {
            FenmeTia(
                sessionNumber,
                lastHandledSessionNumber,
                handlingNumber,
                scenarioId
            )
        }
    }

    override suspend fun clear() {
        realm.delete(FenmeTiaRealmObject::class.java, null)
    }

    /**
     * Always null, since storeData ignores expiryTime and nothing else records one.
     */
    override suspend fun readExpiryTime(): Long? = null

    override suspend fun storeData(data: FenmeTia, expiryTime: Long?) {
        realm.save(
            FenmeTiaRealmObject(
                data.sessionNumber,
                data.lastHandledSessionNumber,
                data.handlingNumber,
                data.scenarioId
            )
        )
    }
}
