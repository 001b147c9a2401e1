package app.root

import app.content.VervContentRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import reporting.ErrorReporter

/**
 * Refreshes the content on the supervisor's start, on each language change (rootSubscriber) and
 * when the network comes back (stateSubscriber); the supervisor's stop cancels the refreshes.
 */
class ContentInteractor(private val repository: VervContentRepository) {

    @JvmField
    var updates: CompletableJob = SupervisorJob()

    @JvmField
    val rootSubscriber = SupervisorStartAction(this)

    @JvmField
    val stateSubscriber = ConditionalStartAction(this)

    fun update() {
        if (updates.isCancelled) updates = SupervisorJob()
        CoroutineScope(updates + Dispatchers.Main.immediate).launch {
            try {
                repository.updateContent()
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }
}
