package tracking

import app.events.EventGroup

/**
 * Destinations of the finish-dialog event (FINISH_ALERT): the general ones.
 */
object AnalyticsChannel {
    @JvmField
    val DEFAULT = EventGroup.GENERAL
}
