/*
 * Fetches the purchase user portrait from the server through a PurchaseUserPortraitClient that
 * each instance builds once, from the app context, a RestPurchaseApi and a listener. The listener
 * turns every client callback into an analytics event. Errors and failures are also sent to
 * ErrorReporter, wrapped in DeviceIdException with the stack trace as the message.
 */
package subscription

import app.api.RestPurchaseApi
import app.context.AppContextProvider
import app.convert.NumberConverters
import app.device.DeviceIdException
import reporting.ErrorReporter
import app.music.catalog.CatalogTracker as CatalogAnalytics
import billing.BooleanResult
import billing.PurchaseUserPortraitClient
import billing.PurchaseUserPortraitClient.PurchaseCallback

class SubscriptionRemoteDataSource {

    private val remoteClient: PurchaseUserPortraitClient
    private val tracker: NumberConverters

    init {
        val validationListener: PurchaseCallback = PurchaseValidationListener()
        val appContext = AppContextProvider.appContext
        val apiService = RestPurchaseApi()
        remoteClient = PurchaseUserPortraitClient(appContext, apiService, validationListener)
        tracker = NumberConverters()
    }

    /**
     * Event names are sent as-is and do not always match the callback name: onError reports
     * "pup_update_failed", onComplete reports "started".
     */
    private class PurchaseValidationListener : PurchaseCallback {
        override fun onSuccess() {
            CatalogAnalytics.logEvent("purchases_validated")
        }

        override fun onStart() {
            CatalogAnalytics.logEvent("purchases_received")
        }

        override fun onError(e: Exception) {
            CatalogAnalytics.logEvent("pup_update_failed")
            ErrorReporter.report(DeviceIdException(e.stackTraceToString()))
        }

        /**
         * Reported the same way as onError; only the event name differs.
         */
        override fun onFailure(e: Exception) {
            CatalogAnalytics.logEvent("validation_failed")
            ErrorReporter.report(DeviceIdException(e.stackTraceToString()))

        }

        override fun onComplete() {
            CatalogAnalytics.logEvent("started")
        }
    }

    suspend fun get(): BooleanResult? {
        // Suspends until the client answers. A null result is passed through unchanged, and the
        // repository's update then treats it as nothing to persist.
        return remoteClient.getPurchaseUserPortrait()
    }
}
