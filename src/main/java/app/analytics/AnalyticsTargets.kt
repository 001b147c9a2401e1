package app.analytics

import analytics2.AnalyticsDestination

/**
 * Destinations of the tip events (TIP_OPEN, app/tip/interactor/TipInteractor): `all` is every
 * destination the app sends to.
 */
object AnalyticsTargets {
    @JvmField
    val all: Array<AnalyticsDestination> = AnalyticsDestination.values()
}
