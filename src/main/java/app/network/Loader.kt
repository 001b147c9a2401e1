/*
 * Runs a DataSource fetch on a background coroutine and reports progress to a callback as
 * LoadResult values. It first sends a Loading without a spinner, then sends a spinner Loading from
 * a Debouncer set to 5000 ms unless the fetch ends first, and finally sends Success or Error. An
 * IOException sends a retryable Error, suspends until the network observer resumes the coroutine,
 * and then calls load again with the same callback. Any other exception sends a non-retryable
 * Error.
 */
package app.network

import app.provider.Debouncer
import coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import reporting.ErrorReporter
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

class Loader<T>(private val source: DataSource<T>) {
    @JvmField var retryJob: DisposeNetworkObserver? = null
    @JvmField val networkMonitor: NetworkStatusMonitor = NetworkStatusMonitor
    /**
     * Because of the SupervisorJob, one failed coroutine does not cancel the scope, so later loads
     * and cancel can still launch.
     */
    private val scope = CoroutineScope(context = SupervisorJob() + CoroutineDispatchers.defaultDispatcher + CoroutineErrorHandler())

    fun load(callback: (LoadResult<T>) -> Unit) {

        callback(LoadResult.Loading(showSpinner = false))

        val debouncer = Debouncer(delayMillis = 5000) {
            callback(LoadResult.Loading(showSpinner = true))
        }
        debouncer.schedule()

        scope.launch {
            try {
                val data = source.fetch()
                // The debouncer is cancelled before the result is delivered, on both paths.
                debouncer.cancel()
                callback(LoadResult.Success(data = data))
            } catch (ex: Exception) {
                ErrorReporter.report(Exception("Failed to get data", ex))
                debouncer.cancel()

                if (ex is IOException) {
                    callback(LoadResult.Error(retryable = true))
                    // Wait for the network to come back, then retry
                    suspendCoroutine<Unit> { continuation ->
                        val monitor = DisposeNetworkObserver(this@Loader, continuation)
                        retryJob = monitor
                        networkMonitor.observe(monitor)
                    }
                    // Each retry is a fresh load, so the callback receives Loading again.
                    load(callback = callback)
                } else {
                    callback(LoadResult.Error(retryable = false))
                }
            }
        }
    }

    fun cancel() {
        // Releasing the source needs a coroutine because release suspends, and cancel returns
        // without waiting for it.
        scope.launch {
            source.release()
        }
    }

    interface DataSource<out T> {
        suspend fun fetch(): T

        suspend fun release()
    }

    sealed class LoadResult<out T> {
        class Loading<out T>(val showSpinner: Boolean) : LoadResult<T>()

        class Error<out T>(val retryable: Boolean) : LoadResult<T>()

        class Success<out T>(val data: T) : LoadResult<T>()
    }

}
