package app.events

import analytics2.AnalyticsDestination

/**
 * Destinations of an analytics event by its group; the install source events go out as GENERAL.
 */
object EventGroup {
    @JvmField
    val GENERAL = arrayOf(AnalyticsDestination.FIREBASE, AnalyticsDestination.AMPLITUDE)
}
