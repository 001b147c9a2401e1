/*
 * Reports whether the active network advertises internet capability. It returns false when there
 * is no active network or when its capabilities are null.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkConnectivityChecker(context: Context) : Connectivity {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The lint check suppressed here is about the network-state permission that the activeNetwork
     * call needs.
     */
    @SuppressLint("MissingPermission")
    override fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork
        val binding = network?.let {
            val capabilities = connectivityManager.getNetworkCapabilities(it)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        return binding ?: false
    }
}
