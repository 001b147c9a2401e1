/*
 * A suspend function object that returns the logId of the repository's current actionState; the
 * completion argument is ignored.
 */
package app.meditation.catalog

import app.audio.state.AudioPracticeStateRepository

class PlaybackRouteContinuation(
    private val router: AudioPracticeStateRepository,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> String? {
    override suspend fun invoke() = router.loadCurrentState().actionState.logId
}
