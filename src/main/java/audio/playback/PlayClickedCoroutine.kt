/*
 * Logs the health-action click event through the playback interactor's event logger; it can be
 * called directly with run or used as a suspend function that takes a CoroutineScope.
 */
package audio.playback

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import util.ArrayComparator

class PlayClickedCoroutine(private val interactor: AudioPlaybackInteractor, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        interactor.interactor.logEvent("HEALTH_ACTION_CLICKED", ArrayComparator.DESTINATIONS)
    }
}
