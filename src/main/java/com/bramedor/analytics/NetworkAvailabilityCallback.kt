/*
 * When a network becomes available, signals the analytics upload loop so stored events are sent
 * again.
 */
package com.bramedor.analytics

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.launch

class NetworkAvailabilityCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        VervLogger.scope.launch {
            VervLogger.signalChannel()
        }
    }
}
