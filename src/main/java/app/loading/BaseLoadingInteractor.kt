package app.loading

import app.mvp.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BaseLoadingInteractor : BaseInteractor() {

    private val loadLock = Any()
    private var activeLoads = 0

    override fun stop() {
        ComponentRegistry.unregister(this)
        super.stop()
    }

    // Kotlin callers hand the launchers of BaseInteractor (Java) a suspend block, which compiles to
    // the Function2 those launchers take.
    @JvmName("launchBlockAsync")
    @Suppress("UNCHECKED_CAST")
    fun launchAsync(block: suspend CoroutineScope.() -> Unit): Job =
        launchAsync((block as Any) as Function2<Any?, Any?, Any?>)

    @JvmName("launchBlockOnMain")
    @Suppress("UNCHECKED_CAST")
    fun launchOnMain(block: suspend CoroutineScope.() -> Unit) =
        launchOnMain((block as Any) as Function2<Any?, Any?, Any?>)

    /**
     * Registers before launching and unregisters in finally once the last running block ends, so
     * the entry is removed even if a block fails or is cancelled.
     */
    fun load(block: suspend CoroutineScope.() -> Unit) {
        synchronized(loadLock) {
            if (activeLoads++ == 0) ComponentRegistry.register(this)
        }
        launchAsync {
            try {
                block()
            } finally {
                synchronized(loadLock) {
                    if (--activeLoads == 0) ComponentRegistry.unregister(this@BaseLoadingInteractor)
                }
            }
        }
    }
}
