package app.fitness.training

import app.session.PlaybackSourceBuilder.PlaylistItem
import app.session.SessionType
import app.session.TrainingModelRepository
import verv.health.fitness.workout.weight.loss.repository.model.generated.AuxiliarySilentAudio

/*
 * Names the fitness training repository gives to members of the build.
 */

internal suspend fun FitnessContentRepository.auxiliaryResConfig() = auxiliaryResourceConfig()

/** Silence of the given length from the silent audio's links. */
internal fun silentAudioItems(durationMs: Long, silentAudio: AuxiliarySilentAudio): Array<PlaylistItem> =
    TrainingModelRepository.toAudioItems(durationMs, silentAudio)

internal val SessionType.genderCount get() = genders

internal val SessionType.sideCount get() = sides

/** The session repository's writePlaylists under the argument names the fitness one gives. */
internal suspend fun TrainingModelRepository.writePlaylists(
    dirName: String,
    itemId: String,
    playlist1: Array<PlaylistItem>,
    playlist2: Array<PlaylistItem>,
    durationMs: Long
) = writePlaylists(videoUrl = dirName, audioUrl = itemId, playlistVideo = playlist1, playlistAudio = playlist2, totalDurationMs = durationMs)
