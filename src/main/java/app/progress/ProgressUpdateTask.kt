/*
 * Records one progress tick under lifecycleKey by storing the timestamp and adding the growth in a
 * phase's elapsed time to its pending total.
 */
package app.progress

import app.session.PhaseModel
import kotlinx.coroutines.sync.withLock

/** Extracted `onProgressUpdated` accumulation for [ProgressInteractor]. */
internal class ProgressUpdateTask(
    private val interactor: ProgressLogsController,
    private val timestamp: Long,
    private val key: PhaseModel,
    private val elapsedMillis: Long,
) {
    suspend fun invoke() = interactor.lifecycleKey.withLock {
        interactor.lastLogTime = timestamp
        val timing = interactor.pendingActions.getOrPut(key) { ProgressLogsController.Timing() }
        val delta = elapsedMillis - timing.elapsedMillis
        timing.elapsedMillis = elapsedMillis
        // A drop in elapsed time, such as 5000 then 2000, adds nothing but resets the baseline.
        if (delta > 0) timing.totalMillis += delta
    }
}
