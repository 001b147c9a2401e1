/*
 * Reads device facts from the Android framework for the Metadata interface. These include the
 * maker and model, the OS release, total and available memory in whole mebibytes, and the battery
 * charge as a percentage.
 */
package app.mvp

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build

abstract class DeviceInfo(val context: Context) : Metadata {
    override fun getTitle() = "${Build.MANUFACTURER} ${Build.MODEL}"
    override fun getSubtitle(): String
        {
            return Build.VERSION.RELEASE
        }
    override fun getTimestamp(): Long
        {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            // Integer division by 1024 × 1024 truncates; for example, 3,221,225,472 bytes gives
            // 3072.
            return memoryInfo.availMem / (1024 * 1024)
        }
    override fun getCount(): Int
        {
            val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Passing a null receiver returns the last sticky battery broadcast without
            // registering anything. When none is available, both extras fall back to -1.
            val batteryStatus = context.registerReceiver(null, intentFilter)
            val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            // The ratio is computed in floats and then truncated, so level 45 with scale 100 gives
            // 45, and level 2 with scale 3 gives 66.
            return ((level.toFloat() / scale.toFloat()) * 100).toInt()
        }
    override fun getDuration(): Long
        {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            // Uses totalMem, the whole device memory, while getTimestamp uses availMem; both are
            // reduced the same way.
            return memoryInfo.totalMem / (1024 * 1024)
        }
}
