package ad

import analytics2.AnalyticsDestination

/** Where the ads events go (INTER_SHOWN): Firebase, as for the app's other ad events. */
object AnalyticsKeys {
    @JvmField
    val adProviders = arrayOf(AnalyticsDestination.FIREBASE)
}
