package labels

import analytics2.EventSource
import app.content.free.AvailabilityState
import app.content.free.CardKind
import app.content.free.ContentType

/**
 * The labels that content analytics events send for a content type, a card kind, a source tab
 * and an availability (the same labels ContentEventTracker sends for cards).
 */
open class Labels {
    fun activityType(contentType: ContentType): String = when (contentType) {
        ContentType.FITNESS -> "fitness"
        ContentType.YOGA -> "yoga"
        ContentType.NUTRITION -> "nutrition"
        ContentType.MEDITATION -> "meditation"
        ContentType.SLEEP -> "sleep"
        ContentType.MUSIC -> "music"
        ContentType.TIPS -> "tip"
        ContentType.RUNNING -> "running"
        ContentType.WALKING -> "walking"
    }

    fun contentType(kind: CardKind): String = when (kind) {
        CardKind.PROGRAM -> "program"
        CardKind.SINGLE -> "single"
    }

    fun sourceTab(source: EventSource): String = when (source) {
        EventSource.HOME -> "Home"
        EventSource.BROWSE -> "Browse"
        EventSource.LIBRARY -> "MyLibrary"
        EventSource.PROFILE -> "Profile"
    }

    val AvailabilityState.availabilityName: String
        get() = when (this) {
            AvailabilityState.NORMAL -> "unlocked"
            AvailabilityState.LOCKED -> "locked"
            AvailabilityState.PARTIALLY_LOCKED -> "partially_locked"
        }
}
