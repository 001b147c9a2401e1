package app.yoga

import app.content.LocalizedText
import app.session.PlaybackSourceBuilder.PlaylistItem
import app.session.TrainingModelRepository
import verv.health.fitness.workout.weight.loss.repository.model.generated.Localizable
import verv.health.fitness.workout.weight.loss.repository.model.generated.MediaResource
import verv.health.fitness.workout.weight.loss.repository.model.generated.TrainingSequence

/*
 * Names the yoga training repository gives to classes and members of the build, and the
 * sequence it plays.
 */

/** The yoga training's content source is the yoga content repository. */
typealias YogaTrainingDataSource = YogaContentRepository

/** A yoga workout's or single's elements (rests and exercises) and the id of its end exercise. */
class CompletedSequence(val items: List<TrainingSequence>, val endId: String)

fun <T> LocalizedText.findResource(resource: Localizable<T>): T? = localize(resource)

fun MediaResource.toAudioItem(): PlaylistItem = TrainingModelRepository.toAudioItem(this)

/** The session repository's playlists of one phase, under the yoga repository's names. */
suspend fun TrainingModelRepository.localVideoPlaylistUrl(
    phase: String,
    phaseId: String,
    videos: Array<PlaylistItem>,
    audios: Array<PlaylistItem>,
    videoTotalDuration: Long
) = writePlaylists(phase, phaseId, videos, audios, videoTotalDuration)
