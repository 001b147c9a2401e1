package audio.playback

/** Extracted `onSubscriptionUpdated` body for [AudioPlaybackInteractor]. */
internal class AudioSubscriptionUpdateTask(private val interactor: AudioPlaybackInteractor) {
    suspend fun invoke() = interactor.refreshLockState()
}
