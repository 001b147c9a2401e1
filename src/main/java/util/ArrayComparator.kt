package util

import analytics2.AnalyticsDestination

/**
 * Destinations of the health-action events (HEALTH_ACTION, HEALTH_ACTION_STARTED).
 */
object ArrayComparator {
    @JvmField
    val DESTINATIONS = arrayOf(AnalyticsDestination.FIREBASE, AnalyticsDestination.AMPLITUDE)
}
