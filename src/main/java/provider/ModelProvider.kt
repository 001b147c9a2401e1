package provider

import audio.playback.AudioPlaybackInteractor
import audio.playback.PlaybackSourceInfo

/**
 * Base of the audio player's track model providers (the meditation one): [model] gives the track
 * to play, which is what the player's interactor loads on attach.
 */
abstract class ModelProvider<T : PlaybackSourceInfo> : AudioPlaybackInteractor.TrackSourceLoader {
    abstract suspend fun model(): T

    override suspend fun loadTrack(): PlaybackSourceInfo = model()
}
