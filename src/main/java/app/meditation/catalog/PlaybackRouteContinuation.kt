package app.meditation.catalog

import app.audio.state.AudioPracticeStateRepository

class PlaybackRouteContinuation(
    private val router: AudioPracticeStateRepository
) {
    /**
     * Returns only the route from the stored audio practice state.
     */
    suspend operator fun invoke() = router.loadCurrentState().actionState.logId
}
