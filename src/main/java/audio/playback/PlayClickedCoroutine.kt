package audio.playback

import events.EventParams

/**
 * Logs the play click through the playback interactor's analytics.
 */
class PlayClickedCoroutine(private val interactor: AudioPlaybackInteractor) {
    suspend fun run() {
        // Fixed event name with default parameters.
        interactor.interactor.logHealthAction("HEALTH_ACTION_CLICKED", EventParams.DEFAULT)
    }
}
