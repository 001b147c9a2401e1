package consent

import analytics2.AnalyticsDestination

/** Destinations of GDPR_ACCEPT (the welcome step's consent, logged when the user leaves it). */
object GdprEventNames {
    @JvmField
    val DESTINATIONS = AnalyticsDestination.values()
}
