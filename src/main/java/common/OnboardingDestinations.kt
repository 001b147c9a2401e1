package common

import analytics2.AnalyticsDestination
import app.onboarding4.OnboardingProfile

/**
 * Destinations of the onboarding Next events (app/workout/ui/LogNextClickedEventCoroutine) and the
 * body mass index of the profile event.
 */
object ArrayComparator {
    @JvmField
    val DEFAULT_DESTINATIONS = arrayOf(AnalyticsDestination.FIREBASE, AnalyticsDestination.AMPLITUDE)

    @JvmField
    val FITNESS_LEVEL_DESTINATIONS = AnalyticsDestination.values()

    /** Weight (kg) over height (m) squared; null while either is missing. */
    @JvmStatic
    fun bmi(user: OnboardingProfile): Float? {
        val weight = user.weight ?: return null
        val height = user.height ?: return null
        if (height <= 0f) return null
        val metres = height / 100f
        return weight / (metres * metres)
    }
}

/** Destinations of the equipment step's yes/no event. */
object WorkoutItem {
    @JvmField
    val EQUIPMENT_DESTINATIONS = arrayOf(AnalyticsDestination.AMPLITUDE)
}
