/*
 * Keeps one app launch history per process. The first read, taken under a mutex, loads the stored
 * record, counts this launch, caches the result and saves it through the Realm data source. Later
 * reads return the cached copy until clearCache empties it. increaseSessionNumber bumps the
 * session count in that cache, saves it and notifies the registered observers. All this state
 * lives in the companion object, so every instance shares the cache, the mutex, the observers and
 * firstLaunchTime.
 */
package app.history

import coroutine.CoroutineDispatchers
import crypto.BaseCryptoProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.context.AppContextProvider
import realm.RealmDataSource
import android.content.pm.PackageManager
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class AppHistoryRepository(private val contextProvider: AppContextProvider) {
    companion object {
        private val sessionLock = BaseCryptoProvider(12)
        private val realmAccessor: RealmDataSource = RealmDataSource { RealmConfig.workoutListConfig }

        /**
         * Sets the in-memory cache first, then copies the four fields into a new AppHistory and
         * saves it, so launchAfterUpdate lives only in the cache.
         */
        private suspend fun saveHistory(history: AppHistoryResult) {
            this.cachedHistory = history
            val realmAppHistory = AppHistory().apply {
                launchCount = history.history.launchCount
                previousLaunchTime = history.history.previousLaunchTime
                firstLaunchTime = history.history.firstLaunchTime
                sessionNumber = history.history.sessionNumber
            }
            realmAccessor.save(realmAppHistory)
        }

        private val sessionMutex = Mutex()

        /**
         * Long.MIN_VALUE marks this as unset; actualAppHistory fills it with the current time once
         * per process and then uses it as the first launch time in each history it builds.
         */
        var firstLaunchTime = Long.MIN_VALUE

        private var cachedHistory: AppHistoryResult? = null
    }

    suspend fun getAppHistory(): AppHistoryInfo {
        return withContext(CoroutineDispatchers.defaultDispatcher) {
            cachedOrLocalActualAppHistory().history
        }
    }

    // Observers of a new session (increaseSessionNumber tells them).
    fun register(observer: Function0<*>) = sessionLock.register(observer)

    fun unregister(observer: Function0<*>) = sessionLock.unsubscribe(observer)

    suspend fun getSessionNumber(): Int {
        var result = 0
        sessionMutex.withLock {
            // On a cache miss this computes a history without caching or saving it, so the launch
            // counted inside it is not kept.
            val actualAppHistory = (cachedHistory ?: actualAppHistory())
            result = actualAppHistory.history.sessionNumber
        }
        return result
    }

    suspend fun increaseSessionNumber(): Int {
        var result = 0
        sessionMutex.withLock {
            val cached = (cachedHistory ?: actualAppHistory())
            var history = cached.history
            // For example, a cached session number of 3 is saved as 4 and returned, and observers
            // are notified while the mutex is still held.
            val newSessionNum = history.sessionNumber + 1

            history = AppHistoryInfo(history.launchCount, history.firstLaunchTime, history.previousLaunchTime, newSessionNum)
            val newAppHistory = AppHistoryResult(history, cached.launchAfterUpdate)
            saveHistory(newAppHistory)

            sessionLock.notifyChanged()

            result = newSessionNum
        }
        return result
    }

    // Drops the cached history, so the next launch reads storage and counts again.
    fun clearCache() {
        cachedHistory = null
    }

    suspend fun isLaunchAfterUpdate() : Boolean {
        return withContext(CoroutineDispatchers.defaultDispatcher) {
            cachedOrLocalActualAppHistory()
        }.launchAfterUpdate
    }

    suspend fun cachedOrLocalActualAppHistory(): AppHistoryResult {
        // Holding the mutex across the load and the save keeps two concurrent first callers from
        // each counting a launch.
        return sessionMutex.withLock {
            cachedHistory ?: run {
                val result = actualAppHistory()
                saveHistory(result)
                result
            }
        }
    }

    private suspend fun actualAppHistory(): AppHistoryResult {
        var realmAppHistory = realmAccessor.findFirst(AppHistory::class.java)
        var appHistory =
            if (realmAppHistory != null) {
                AppHistoryInfo(
                    realmAppHistory!!.launchCount,
                    realmAppHistory!!.firstLaunchTime,
                    realmAppHistory!!.previousLaunchTime,
                    realmAppHistory!!.sessionNumber
                )
            } else {
                // With no stored record, counts start at zero and both times are null, so
                // installedAfterUpdate below comes out false.
                AppHistoryInfo(
                    0,
                    null,
                    null,
                    0
                )
            }

        if (firstLaunchTime == Long.MIN_VALUE) {
            firstLaunchTime = System.currentTimeMillis()
        }

        // For example, a stored launchCount of 4 becomes 5, and a null previousLaunchTime falls
        // back to firstLaunchTime.
        var updated = AppHistoryInfo(
            appHistory.launchCount + 1,
            firstLaunchTime,
            appHistory.previousLaunchTime ?: firstLaunchTime,
            appHistory.sessionNumber
        )

        val context = contextProvider.context()
        val installTime = appHistory.firstLaunchTime
        // The app counts as launched after an update when the stored time predates the package's last update
        val installedAfterUpdate = if (installTime != null) {
            try {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).lastUpdateTime > installTime
            } catch (e: PackageManager.NameNotFoundException) {
                // If the package info lookup fails, the launch is not treated as following an
                // update.
                false
            }
        } else {
            false
        }

        return AppHistoryResult(updated, installedAfterUpdate)
    }

    data class AppHistoryResult(val history: AppHistoryInfo, val launchAfterUpdate: Boolean)
}
