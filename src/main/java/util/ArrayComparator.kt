package util

import app.events.EventGroup

/**
 * Destinations of the health-action events (HEALTH_ACTION, HEALTH_ACTION_STARTED): the general ones.
 */
object ArrayComparator {
    @JvmField
    val DESTINATIONS = EventGroup.GENERAL
}
