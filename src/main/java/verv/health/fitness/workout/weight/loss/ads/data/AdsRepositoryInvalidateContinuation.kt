package verv.health.fitness.workout.weight.loss.ads.data

/**
 * Drops every cached decision: clears the local store first, then the
 * in-memory cache holder.
 */
internal class AdsRepositoryInvalidateContinuation(
    private val repository: AdsRepository
) {
    /**
     * The store is cleared before the cache holder, so a cache miss cannot be refilled from stale
     * stored data.
     */
    suspend fun run() {
        repository.localStore.clear()
        repository.cacheHolder.clear()
    }
}
