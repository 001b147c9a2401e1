package analytics

import analytics2.AnalyticsDestination

/** Where the paywall page's shown event (premium_screen_shown) goes: Firebase, as the ad events. */
object AnalyticsProviders {
    @JvmField
    val shown = arrayOf(AnalyticsDestination.FIREBASE)
}
