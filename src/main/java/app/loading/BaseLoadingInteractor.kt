package app.loading

import app.mvp.BaseInteractor
import kotlinx.coroutines.CoroutineScope

abstract class BaseLoadingInteractor : BaseInteractor() {

    override fun stop() {
        ComponentRegistry.unregister(this)
        super.stop()
    }

    /**
     * Registers before launching and unregisters in finally, so the entry is removed even if the
     * block fails or is cancelled.
     */
    fun load(block: suspend CoroutineScope.() -> Unit) {
        ComponentRegistry.register(this)
        launchAsync {
            try {
                block()
            } finally {
                ComponentRegistry.unregister(this@BaseLoadingInteractor)
            }
        }
    }
}
