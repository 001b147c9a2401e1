package util

import app.events.EventGroup
import app.gait.SignalQuality
import app.onboarding4.OnboardingProfile

/**
 * Destinations of the health-action events (HEALTH_ACTION, HEALTH_ACTION_STARTED): the general ones.
 */
object ArrayComparator {
    @JvmField
    val DESTINATIONS = EventGroup.GENERAL

    /** The user's height in metres (the profile holds centimetres), null when not given. */
    fun height(profile: OnboardingProfile): Float? = profile.height?.let { it / 100f }

    /** The name the post-run summary calls it by. */
    fun heightOf(profile: OnboardingProfile): Float? = height(profile)

    /** The signal quality of a (possibly averaged) level: the nearest SignalQuality order. */
    fun toSignalQuality(level: Number): SignalQuality = SignalQuality.values()[Math.round(level.toDouble()).toInt()]
}
