/*
 * Runs the owner's show sequence under a time limit, and on timeout or any other non-cancellation
 * exception cancels the pending sequence job and retries once, with expiry respected and no limit.
 */
package ads.interactor

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Launches [AdsInteractor.ensureAllAndShow] and waits up to [timeoutMillis]; on timeout or failure
 * cancels the sequence job and calls ensureAllAndShow(ignoreExpiry=false).
 */
class ShowWebpageJob(
    private val owner: AdsInteractor,
    private val timeoutMillis: Long
) {
    suspend fun showWebpage() {
        // Reuses the owner's stored scope, or creates a child scope and saves it so later calls
        // share it.
        val scope = owner.preloadJob ?: owner.childScope().also { owner.preloadJob = it }
        val job = scope.launch {
            try {
                withTimeout(timeoutMillis) {
                    owner.ensureAllAndShow(ignoreExpiry = true)
                }
            } catch (e: Exception) {
                // TimeoutCancellationException subclasses CancellationException, so only genuine
                // cancellation propagates here.
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                Log.d(owner.logger.get() as String, "showWebpage: timed out (${timeoutMillis}), ${owner.describeState()}")
                owner.sequenceJob?.cancel()
                owner.sequenceJob = null
                owner.ensureAllAndShow(ignoreExpiry = false)
            }
        }
        // The caller suspends until the attempt and any fallback finish.
        job.join()
    }
}
