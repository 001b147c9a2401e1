package audio.playback

import app.mvp.SuspendBlock
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies the player's presenter launches on its progress interactor (written: the
 * tree lacks them); the presenter builds them as `new X(interactor, ..., null)`.
 */

/**
 * When the player asks to hide its controls (on closing, and when the view's duration is read):
 * saves the session's progress log with the duration recorded so far.
 */
class HideControlsAction(private val interactor: AudioProgressInteractor, completion: Any?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        interactor.saveLog()
    }
}

/** When the track has stopped for good: saves the progress log, then runs the callback. */
class ProgressCompleteAction(
    private val interactor: AudioProgressInteractor,
    private val callback: () -> Any?,
    completion: Any?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        interactor.saveLog()
        callback()
    }
}
