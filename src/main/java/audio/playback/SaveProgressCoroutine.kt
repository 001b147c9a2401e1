/*
 * Saves the progress log, first waiting for any save already running.
 */
package audio.playback

/**
 * Save progress event.
 */
class SaveProgressCoroutine(private val interactor: AudioProgressInteractor) {
    suspend fun run() {
        interactor.saveLog()
    }
}
