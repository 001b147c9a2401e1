package app.root

import coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext

class AdsConfigUpdate(private val supervisor: SupervisorInteractor) {

    suspend fun run() {
        val config = withContext(CoroutineDispatchers.defaultDispatcher) {
            supervisor.adsRepository.refresh()
        }
        // The HTML cache is refreshed only when the ads refresh returned a config; null leaves it
        // as is.
        if (config != null) {
            withContext(CoroutineDispatchers.defaultDispatcher) {
                supervisor.htmlCache.refresh(config)
            }
        }
    }
}
