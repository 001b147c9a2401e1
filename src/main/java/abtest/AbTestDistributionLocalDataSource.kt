/*
 * Reads every AbTestDistribution record from the prefs Realm and returns two maps sharing the same
 * keys, one of values and one of flags, wrapped in a DistributionSnapshot.
 */
package abtest

import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class AbTestDistributionLocalDataSource {
    internal val store = RealmDataSource(realmProvider = { RealmConfig.prefsConfig })

    suspend fun get(): DistributionSnapshot {
        val container = store.getAll<AbTestDistribution>()
        // With duplicate keys, associate keeps the last record's entry.
        val distribution: Map<String, String> = container.associate { it.key() to it.value() }
        val controlled = container.associate { it.key() to it.flag() }

        return DistributionSnapshot(distribution, controlled)
    }
}
