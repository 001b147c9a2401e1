/*
 * Process-wide holder of whether the default network is up, passing each change on to registered
 * observers. On first access it seeds connected from the active network's internet capability. It
 * then registers a default-network callback whose onAvailable and onLost send true or false
 * through notifyObservers. notifyObservers updates connected before calling each observer. observe
 * differs from addObserver by also calling the new observer once with the current state.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import app.context.AppContextProvider
import realm.Observable as ObservableStatus
import realm.ObserverList as ObserverRegistry

object NetworkStatusMonitor : ObservableStatus<Boolean> {
    private val observers = ObserverRegistry<(Boolean) -> Unit>()
    var connected = false

    init {
        val connectivityManager =
            AppContextProvider.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetwork
        connected = activeNetwork?.let {
            val capabilities = connectivityManager.getNetworkCapabilities(it)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } ?: false

        // After this registration, connected follows only callback events and setValue, not the
        // capability check made above.
        connectivityManager.registerDefaultNetworkCallback(
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    notifyObservers(true)
                }

                override fun onLost(network: Network) {
                    notifyObservers(false)
                }
            },
            Handler()
        )

    }

    fun notifyObservers(value: Boolean) {
        // connected is set first, so an observer that reads it sees the new value.
        connected = value
        for (observer in observers) {
            observer.invoke(value)
        }
    }

    override fun setValue(value: Boolean) {
        notifyObservers(value)
    }

    override fun addObserver(observer: (Boolean) -> Unit) {
        observers.add(observer)
    }

    fun observe(observer: (Boolean) -> Unit) {
        observers.add(observer)
        observer.invoke(connected)
    }

    override fun removeObserver(observer: (Boolean) -> Unit) {
        observers.remove(observer)
    }

    // The observers in the order added, taken before any is called, so one may remove itself.
    private operator fun <V> ObserverRegistry<V>.iterator(): Iterator<V> = nodes.map { it.key }.iterator()
}
