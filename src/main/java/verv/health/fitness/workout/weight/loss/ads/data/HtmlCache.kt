/*
 * Keeps a process-wide map of downloaded ad HTML entries keyed by URL, and downloads new entries
 * into per-name folders under the app cache's "ads" directory. loadEntry chooses a downloader by
 * URL. A ".zip" URL goes to HtmlDownloadContinuation, and any other URL is reported and then
 * handed to HtmlDownloadCoroutine, both on the IO dispatcher. A Box result is unwrapped to its
 * HtmlStatus, and any other result gives null. refreshEntries fills the shared map from stored
 * records at most once, guarded by a mutex and the loaded flag.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import app.data.Box
import app.storage.JsonUtils
import app.context.AppContextProvider
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import reporting.ErrorReporter
import kotlinx.coroutines.Job

class HtmlCache(appContext: AppContextProvider) {

    /**
     * Root for all entries; loadEntry places each entry in a subfolder named by its name argument.
     */
    private val cacheDir = File(AppContextProvider.context.cacheDir, "ads")
    internal val logTag = HtmlCacheLogTag(this)

    internal class HtmlCacheLogTag(private val cache: HtmlCache) :
        () -> String {
        // The string is built on each call, only when something invokes the tag.
        override fun invoke(): String {
            return JsonUtils.prefixedIdentityString(cache, " <html> ")
        }
    }

    companion object {
        private val mutex = Mutex()
        internal val cacheEntries = HashMap<String, HtmlStatus>()

        internal val pendingRequests = LinkedList<Job>()
        private var loaded = false

        suspend fun loadEntry(
            cache: HtmlCache,
            url: String,
            name: String,
        ): HtmlStatus? {
            val rootDir = File(cache.cacheDir, name)
            return when {
                url.endsWith(".zip") -> {
                    val source = HtmlRemoteDataSource(url, rootDir)
                    val status = withContext(Dispatchers.IO) {
                        HtmlDownloadContinuation(this, source)()
                    }
                    (status as? Box<*>)?.value as HtmlStatus?
                }

                else -> {
                    ErrorReporter.report(Exception("Obsolete url provided: $url"))

                    val source = HtmlRemoteDataSource2(url, rootDir)
                    val status = withContext(Dispatchers.IO) {
                        HtmlDownloadCoroutine(source).invoke(this)
                    }
                    (status as? Box<*>)?.value as HtmlStatus?
                }
            }
        }

        fun hasMissingFiles(cache: HtmlCache, entry: HtmlStatus): Boolean {
            // True as soon as one listed file is gone; an entry with an empty file list never
            // counts as missing.
            return entry.localFiles.any { !it.exists() }
        }

        fun isExpired(entry: HtmlStatus): Boolean {
            // Strictly later, so at exactly expiryTime the entry still counts as valid.
            return System.currentTimeMillis() > entry.expiryTime
        }

        suspend fun refreshEntries(cache: HtmlCache) {
            mutex.withLock {

                // The flag is set before the records are read, so a load that throws is not
                // attempted again.
                if (loaded) return@withLock
                loaded = true

                val records = RealmModel.loader.loadAll()
                // A later record with the same url replaces an earlier one in the map.
                for (entry in records) {
                    cacheEntries[entry.url] = entry
                }
            }
        }
    }

}
