package app.network

import android.util.Log
import errors.NoNetworkException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import reporting.ErrorReporter
import app.storage.JsonUtils
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Runs a suspending block, retrying on IOException up to maxAttempts times, waiting for a network
 * connection between attempts. With maxAttempts of 0 or 1 the first failure is rethrown.
 */
class RetriableRequest(private val maxAttempts: Int, private val logFailures: Boolean) {
    private val networkMonitor = NetworkStatusMonitor

    suspend fun <T> run(block: suspend () -> T): T {
        var attempt = 0

        while (true) {
            attempt++

            try {
                return block()
            } catch (e: IOException) {
                if (logFailures) {
                    ErrorReporter.report(IOException("Failed request attempt #$attempt / $maxAttempts", e))
                }

                // Cancellation during the failed call surfaces here rather than being reported as
                // a network error.
                coroutineContext.ensureActive()

                if (attempt >= maxAttempts) {
                    // While online the original error is kept; otherwise the missing connection is reported.
                    if (networkMonitor.connected) {
                        throw e
                    } else {
                        throw NoNetworkException(e)
                    }
                }

                // Only reached when attempts remain; with maxAttempts 3, attempts 1 and 2 wait,
                // attempt 3 throws.
                Log.w(JsonUtils.simpleNameOf(this), "awaitNetwork")
                awaitNetwork()
                // The wait may end through cancellation; stop before calling the block again.
                coroutineContext.ensureActive()
            }
        }
    }

    // Returns at once while connected; otherwise suspends until the network monitor notifies its observer again.
    private suspend fun awaitNetwork() {
        if (networkMonitor.connected) return
        // Declared before the lambda so the observer can remove itself once it fires.
        lateinit var observer: (Boolean) -> Unit

        suspendCancellableCoroutine<Unit> { continuation ->
            observer = { _ ->
                networkMonitor.removeObserver(observer)
                continuation.resume(Unit)
            }

            networkMonitor.addObserver(observer)

            // Without this, a cancelled wait would leave the observer registered.
            continuation.invokeOnCancellation {
                networkMonitor.removeObserver(observer)
            }
        }
    }
}
