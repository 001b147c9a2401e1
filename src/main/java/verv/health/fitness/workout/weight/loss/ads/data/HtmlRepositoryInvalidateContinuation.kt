package verv.health.fitness.workout.weight.loss.ads.data

import java.util.concurrent.CancellationException
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

/**
 * Drops every downloaded page: cancels the pending requests, evicts the
 * in-memory cache and removes the persisted [HtmlStatusEntity] rows.
 * The result of processing the repository's storage is returned.
 */
internal class HtmlRepositoryInvalidateContinuation(
    private val repository: HtmlCache
) {
    suspend fun run(): Any? {
        // Cancelling first stops in-flight downloads from writing pages back into the cache after
        // it is cleared.
        HtmlCache.pendingRequests.forEach { deferred ->
            deferred.cancel(CancellationException("invalidated"))
        }
        HtmlCache.cacheEntries.clear()
        // Persisted rows go too, so a restart cannot reload the dropped pages.
        RealmDataSource(realmProvider = { RealmConfig.prefsConfig }).deleteAll(HtmlStatusEntity::class.java)
        return Unit
    }
}
