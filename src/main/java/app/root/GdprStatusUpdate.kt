/*
 * Refreshes the GDPR status on the default dispatcher and writes the outcome back into the same
 * repository. An explicit non-compliance logs an event and clears both the accepted flag and
 * consent. Any other answer, including a null compliance value, marks consent as given and then
 * has the subscription repository update its purchase user portrait.
 */
package app.root

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.music.catalog.CatalogTracker
import coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext
import app.gdpr.refresh

class GdprStatusUpdate(private val supervisor: SupervisorInteractor) : suspend (CoroutineScope) -> Unit {

    // The supervisor's adapters start it as a coroutine body: new X(supervisor, null).
    constructor(supervisor: SupervisorInteractor, completion: Continuation<*>?) : this(supervisor)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val gdprRepository = supervisor.gdprRepository
        val gdprResponse = withContext(CoroutineDispatchers.defaultDispatcher) {
            gdprRepository.refresh()
        }
        if (gdprResponse.gdprCompliance == false) {
            CatalogTracker.logEvent("non_compliance")
            gdprRepository.change {
                it.setAcceptedFlag(false)
                it.setConsented(false)
                // A null timestamp skips toLong() and stores null; the compliant branch does the
                // same.
                it.setConsentTimestamp(gdprResponse.timestamp?.toLong())
            }
        } else {
            gdprRepository.change {
                it.setConsented(true)
                it.setConsentTimestamp(gdprResponse.timestamp?.toLong())
            }
            supervisor.subscriptionRepository.updatePurchaseUserPortrait()
        }
    }

}
