package tracking

import analytics2.AnalyticsDestination

/**
 * Destinations of the finish-dialog event (FINISH_ALERT).
 */
object AnalyticsChannel {
    @JvmField
    val DEFAULT = arrayOf(AnalyticsDestination.FIREBASE, AnalyticsDestination.AMPLITUDE)
}
