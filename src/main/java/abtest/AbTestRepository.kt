/*
 * Keeps A/B test state and per-key variant assignments, with in-memory StateStore caches in front
 * of local data sources and a remote source for state. Reads try the cache first, then the local
 * store, and copy any local result into the cache. resolveVariant returns an existing variant, or
 * else refreshes state remotely and assigns one through the distributor under the mutex. The mutex
 * serializes variant and logged writes, and refreshJob lets concurrent callers share one remote
 * fetch.
 */
package abtest

import app.data.StateStore
import app.data.Box as StoredValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AbTestRepository {
    private var refreshJob: Job? = null
    private val stateCache = StateStore<ContentService>()
    internal val localStore = AbTestStateLocalDataSource()
    private val remoteSource = AbTestRemoteDataSource()
    private val distributionCache = StateStore<DistributionSnapshot>()
    internal val distributionStore = AbTestDistributionLocalDataSource()
    private val mutex = Mutex()

    suspend fun isEnabled(key: String): Boolean {
        val state = cachedState() ?: localState()
        // If there is no state or no entry for the key, this is false.
        return state?.enabled?.get(key) ?: false
    }

    suspend fun setLogged(key: String, variant: String) = mutex.withLock {
        distributionStore.store.save(AbTestDistribution(key, variant, true))
        // getDistribution is used because it takes no lock; the Mutex is not reentrant, so calling
        // getVariant here would wait forever.
        val snapshot = getDistribution()
        val logged = snapshot.logged.toMutableMap()
        logged[key] = true
        distributionCache.save(
            DistributionSnapshot(
                snapshot.variants,
                logged
            )
        )
    }

    /**
     * This takes no lock itself; within this object it is only called from distribute, inside the
     * mutex.
     */
    suspend fun setDistribution(key: String, variant: String) {
        distributionStore.store.save(AbTestDistribution(key, variant, false))
        val snapshot = getDistribution()
        val variants = snapshot.variants.toMutableMap()
        variants[key] = variant
        distributionCache.save(DistributionSnapshot(variants, snapshot.logged))
    }

    /**
     * On a cache miss, the snapshot is loaded from distributionStore and stored in the cache.
     */
    suspend fun getDistribution(): DistributionSnapshot =
        cachedDistribution() ?: localDistribution()

    suspend fun getVariant(key: String): String? = mutex.withLock {
        getDistribution().variants[key]
    }

    suspend fun resolveVariant(key: String, distributor: AbTestDistributor): String? {
        // This is the fast path for keys that already have a variant.
        getVariant(key)?.let { return it }
        refreshState()
        return mutex.withLock {
            // The map is checked again under the lock, so a variant assigned by another caller
            // during the refresh is kept and not replaced.
            getDistribution().variants[key] ?: distribute(key, distributor)
        }
    }

    private suspend fun distribute(key: String, distributor: AbTestDistributor): String {
        val enabled = this@AbTestRepository.isEnabled(key)
        // With no state available, enabled is false, so the distributor gets false.
        val variant = distributor.distribute(enabled)
        setDistribution(key, variant)
        return variant
    }

    private suspend fun localDistribution(): DistributionSnapshot {
        val snapshot = distributionStore.get()
        distributionCache.save(snapshot)
        return snapshot
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun cachedDistribution() =
        (distributionCache.get() as? StoredValue<DistributionSnapshot>)?.value

    @Suppress("UNCHECKED_CAST")
    private suspend fun localState(): ContentService? {
        val state = (localStore.get() as? StoredValue<ContentService>)?.value
        // Only non-null state is cached, so a missing local state is read from the store again on
        // the next call.
        if (state != null) stateCache.save(state)
        return state
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun cachedState() = (stateCache.get() as? StoredValue<ContentService>)?.value

    // A refresh already in progress is joined instead of starting another one.
    suspend fun refreshState() {
        val job = refreshJob
        if (job == null) {
            // A dedicated Job is published so concurrent callers join it and wait until this
            // fetch finishes, not start a second one.
            val own = Job()
            refreshJob = own
            try {
                remoteState()
            } finally {
                // Cleared whether the fetch succeeds or fails, so the next call starts a fresh fetch.
                refreshJob = null
                own.complete()
            }
        } else {
            job.join()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun remoteState(): ContentService? {
        val state = (remoteSource.get() as? StoredValue<ContentService>)?.value
        if (state != null) {
            persistState(state)
        }
        return state
    }

    private suspend fun persistState(state: ContentService) {
        // The cache is updated before the local save.
        stateCache.save(state)
        // coroutineScope returns only after any children launched by save have finished.
        coroutineScope {
            localStore.save(state)
        }
    }
}
