package activity

import analytics2.AnalyticsDestination

/** Destinations of the intensity step's yes/no event (select_physicalActivity). */
object ActivityEventNames {
    @JvmField
    val DESTINATIONS = arrayOf(AnalyticsDestination.AMPLITUDE)
}
