package repository

import audio.playback.AudioPlaybackInteractor
import audio.playback.PlaybackSourceInfo

/**
 * Base of the sound player's track model repository: [model] gives the track to play, which is
 * what the player's interactor loads on attach.
 */
abstract class ModelRepository : AudioPlaybackInteractor.TrackSourceLoader {
    abstract suspend fun model(): PlaybackSourceInfo

    override suspend fun loadTrack(): PlaybackSourceInfo = model()
}
