package app.utils

import android.content.Context
import android.location.LocationManager
import app.gait.SignalQuality

/** The run's small conversions and checks (GaitTrainingInteractor and the post-run summary). */
object VervMathUtils {
    /** Whole seconds of a length in milliseconds. */
    fun millisToSeconds(millis: Long): Int = (millis / 1000L).toInt()

    /** Whole minutes of a length in milliseconds, rounded down: 119 999 gives 1. */
    fun toMinutes(millis: Long): Long = millis / 60_000L

    /** A fix's signal level from its accuracy in metres: SignalQuality's order (BAD, GOOD, EXCELLENT). */
    fun toLevelCode(accuracyMeters: Float): Int = when {
        accuracyMeters <= 10f -> SignalQuality.EXCELLENT.ordinal
        accuracyMeters <= 30f -> SignalQuality.GOOD.ordinal
        else -> SignalQuality.BAD.ordinal
    }

    /** Whether the device's location (GPS or network) is switched on. */
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
