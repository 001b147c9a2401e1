/*
 * Walks the shared HtmlCache.cacheEntries and drops each entry that HtmlCache marks as expired or
 * as missing files. For each dropped entry, it logs both checks, loads the stored status from a
 * RealmModel keyed by the entry's url, and deletes that status's root directory when one is
 * present. It then clears the RealmModel record and removes the entry from the cache.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import android.util.Log
import app.data.Box
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Removes expired or incomplete cache entries together with their local files.
 */
class HtmlRepositoryCleanUpCoroutine(
    private val repository: HtmlCache,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        HtmlCache.cacheEntries.iterator().let { iterator ->
            while (iterator.hasNext() && scope.isActive) {
                iterator.next().value.let { entry ->
                    if (HtmlCache.isExpired(entry) || HtmlCache.hasMissingFiles(repository, entry)) {
                        // Both checks run again here only to build the log text, so each check
                        // runs twice for every removed entry.
                        Log.d(
                            repository.logTag(),
                            "cleanUp: $entry: expired=${HtmlCache.isExpired(entry)}, " +
                                    "missing=${HtmlCache.hasMissingFiles(repository, entry)}"
                        )

                        val localDataSource = RealmModel(entry.url)
                        // Only a Box result yields a status to delete files from; any other result
                        // skips file deletion, but the record is still cleared and the entry
                        // removed.
                        localDataSource.get().let { box ->
                            when (box) {
                                is Box -> box.value
                                else -> null
                            }
                        }?.let { status ->
                            status.rootDir.let { root -> root?.deleteRecursively() }
                        }
                        localDataSource.clear()
                        // The entry is removed through the iterator itself, so the loop can go on
                        // walking the same collection.
                        iterator.remove()
                    }
                }
            }
        }
    }
}
