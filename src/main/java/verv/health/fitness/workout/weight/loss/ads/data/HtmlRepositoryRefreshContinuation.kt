package verv.health.fitness.workout.weight.loss.ads.data

import android.util.Log
import concurrency.runTracked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Downloads any missing or expired HTML pages referenced by the
 * `htmlUrl` values of [AdsConfig]'s item actions. Pages whose cached
 * entry has not expired are skipped. Stops early once [scope] is no
 * longer active.
 */
internal class HtmlRepositoryRefreshContinuation(
    private val scope: CoroutineScope,
    private val repository: HtmlCache,
    private val config: AdsConfig
) {
    suspend fun run() {
        repository.logTag().let { tag -> Log.d(tag, "refresh for $config") }
        HtmlCache.pendingRequests.runTracked {
            repository.logTag().let { tag -> Log.v(tag, "refresh (actually) for $config") }
            // Entries and clean-up run before the scan, so the expiry checks below see current
            // cache state.
            HtmlCache.refreshEntries(repository)
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                HtmlRepositoryCleanUpCoroutine(repository)(this)
            }

            val results = ArrayList<HtmlStatus>()
            val attempted = LinkedHashSet<String>()
            val alreadyValid = LinkedHashSet<String>()
            val alreadyFailed = LinkedHashSet<String>()

            outer@ for (sequence in config.sequences.values) {
                // Checked before every sequence and item, so cancellation stops further downloads;
                // results gathered so far are then not saved.
                if (!scope.isActive) return@runTracked
                inner@ for (item in sequence.items) {
                    if (!scope.isActive) return@runTracked
                    val action = item.action
                    // Actions without an htmlUrl have no page to fetch.
                    val url = action.htmlUrl ?: continue@inner
                    val existing = HtmlCache.cacheEntries[url]
                    // A cached entry that has not expired is kept and counted as still valid
                    // instead of being downloaded again.
                    if (existing != null && !HtmlCache.isExpired(existing)) {
                        alreadyValid.add(url)
                        continue@inner
                    }
                    // Each URL is downloaded at most once per refresh.
                    if (url in attempted || url in alreadyFailed) continue@inner
                    val result = HtmlCache.loadEntry(
                        repository,
                        url,
                        action.equipmentId
                    )
                    // A null result marks the URL failed, so later items sharing it skip it in
                    // this refresh.
                    if (result != null) {
                        results.add(result)
                        attempted.add(url)
                    } else {
                        alreadyFailed.add(url)
                    }
                }
            }

            // Results are written to cache and storage only after the scan, so nothing is stored
            // until every download has finished.
            results.forEach { entry ->
                HtmlCache.cacheEntries[entry.url] = entry
                RealmModel(entry.url).save(entry)
            }

            // Summary of what was downloaded, what was still valid in the
            // cache and what failed.
            val downloadedPart = if (results.isEmpty()) "nothing"
            else results.joinToString(
                separator = " | ",
                transform = { HtmlStatusFormatter.INSTANCE(it) as String }
            )
            // Empty parts add nothing, e.g. no failures gives "Downloaded successfully: nothing"
            // plus only the cached list.
            val cachedPart = if (alreadyValid.isEmpty()) ""
            else ". Not yet expired (previously downloaded): " +
                    alreadyValid.joinToString()
            val failedPart = if (alreadyFailed.isEmpty()) ""
            else ". Failed on: " + alreadyFailed.joinToString()
            repository.logTag().let { tag -> Log.d(tag, "Downloaded successfully: $downloadedPart$cachedPart$failedPart") }
        }
    }
}
