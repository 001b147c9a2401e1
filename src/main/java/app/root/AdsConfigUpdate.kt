/*
 * Refreshes the ads configuration on the default dispatcher. Only when that refresh returns a
 * non-null config does it pass the config to a second step, also on the default dispatcher, that
 * refreshes the HTML cache. The continuation given to the secondary constructor is ignored.
 */
package app.root

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext
import verv.health.fitness.workout.weight.loss.ads.data.AdsRepositoryRefreshContinuation
import verv.health.fitness.workout.weight.loss.ads.data.HtmlRepositoryRefreshContinuation

class AdsConfigUpdate(private val supervisor: SupervisorInteractor) : suspend (CoroutineScope) -> Unit {

    // The supervisor's adapters start it as a coroutine body: new X(supervisor, null).
    constructor(supervisor: SupervisorInteractor, completion: Continuation<*>?) : this(supervisor)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val config = withContext(CoroutineDispatchers.defaultDispatcher) {
            AdsRepositoryRefreshContinuation(supervisor.adsRepository).run()
        }
        if (config != null) {
            withContext(CoroutineDispatchers.defaultDispatcher) {
                // Inside withContext, this is the block's CoroutineScope, not the AdsConfigUpdate
                // instance.
                HtmlRepositoryRefreshContinuation(this, supervisor.htmlCache, config).run()
            }
        }
    }
}
