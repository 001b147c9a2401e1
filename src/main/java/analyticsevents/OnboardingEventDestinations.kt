package analyticsevents

import analytics2.AnalyticsDestination

/** Destinations of the zones step's yes/no event (ONB_ZONES). */
object BodyZoneEventNames {
    @JvmField
    val DESTINATIONS = arrayOf(AnalyticsDestination.AMPLITUDE)
}

/** Destinations of the intensity step's single-answer event (select_physicalActivity). */
object PhysicalActivityEventNames {
    @JvmField
    val DESTINATIONS = arrayOf(AnalyticsDestination.FIREBASE)
}
