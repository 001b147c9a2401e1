/*
 * Sends each tracked event to the shared VervLogger together with the id from AppInstanceIds. The
 * first logMessage call registers a NetworkAvailabilityCallback as the default network callback.
 * VervLogger's initialized flag then stops later calls from registering it again.
 */
package analytics2

import android.content.Context
import android.net.ConnectivityManager
import app.device.AppInstanceIds
import com.bramedor.analytics.NetworkAvailabilityCallback
import com.bramedor.analytics.VervLogger
import logging.Logger2

class AnalyticsTracker(private val context: Context) : Logger2() {
    private val analytics = com.bramedor.analytics.VervLogger
    private val session = AppInstanceIds()

    override fun setUserProperty(name: String, value: String) = Unit

    override fun logMessage(message: String) {
        // Locking on the VervLogger object and checking its flag inside the lock means only one
        // registration happens, even with several trackers or threads.
        synchronized(analytics) {
            if (VervLogger.initialized) {
                return
            }
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(NetworkAvailabilityCallback())
            VervLogger.initialized = true
        }
    }

    override fun trackEvent(event: AnalyticsEvents.Event) {
        analytics.logEvent(
            event.name,
            event.parameters,
            sessionId = session.getOrCreateInstanceId()
        )
    }
}
