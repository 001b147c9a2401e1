package app.progress

import gait.model.GaitMetrics

/**
 * A change the store applies in place to the practice's log before saving it
 * ([ProgressLogsController.ProgressLogsStore.change]); the save task passes it as a block on the log.
 */
fun interface ChangeEvent {
    suspend fun GaitMetrics.change()

    suspend operator fun invoke(log: GaitMetrics) = log.change()
}
