package app.helpcenter

import analytics2.AnalyticsLogger
import app.analytics.AnalyticsProperty
import app.events.EventGroup

/**
 * The app-lifecycle analytics of the root interactor (APP_LAUNCH, APP_FOREGROUND_STATE, ...) and
 * its session-number user property: events without parameters, sent to the general destinations.
 */
open class Analytics {

    fun log(event: String) {
        AnalyticsLogger.logEvent(event, EventGroup.GENERAL)
    }

    fun logUserProperty(property: AnalyticsProperty) {
        AnalyticsLogger.logUserProperty(property, EventGroup.GENERAL)
    }
}
