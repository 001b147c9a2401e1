/*
 * Creates, but doesn't acquire, a full-mode Wi-Fi lock tagged "Playback_lock"; acquiring and
 * releasing is left to users of wifiLock.
 */
package playback

import android.content.Context
import android.net.wifi.WifiManager

class WifiLockHolder(context: Context) {

    @JvmField val wifiLock: WifiManager.WifiLock

    init {
        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager

        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "Playback_lock")
    }
}
