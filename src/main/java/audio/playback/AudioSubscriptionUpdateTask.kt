/*
 * Adapts the subscription-updated handler to a suspending function of a coroutine scope; it
 * ignores the scope and refreshes the interactor's lock state.
 */
package audio.playback

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Extracted `onSubscriptionUpdated` body for [AudioPlaybackInteractor]. */
internal class AudioSubscriptionUpdateTask(private val interactor: AudioPlaybackInteractor, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = interactor.refreshLockState()
}
