package numbers

import analytics2.AnalyticsDestination

/** Destinations of the equipment step's joined-answer event (ONB_EQUIPMENT). */
object NumberConverters {
    @JvmField
    val ANSWER_DESTINATIONS = arrayOf(AnalyticsDestination.FIREBASE)
}
