/*
 * Saves the progress log; onDone runs only after saveLog returns.
 */
package audio.playback

class CompletedCoroutine(
    private val interactor: AudioProgressInteractor,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        interactor.saveLog()
        onDone()
    }
}
