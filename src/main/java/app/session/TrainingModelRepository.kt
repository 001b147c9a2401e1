/*
 * Builds the playback model for a training session and writes HLS playlists for it. Each fetch
 * clears a private "hls" directory, then runs the subclass's loadModel. The playlist files are
 * written into that directory, and release deletes it. The companion helpers build audio playlist
 * items from media resources, pad the audio track with silence and a closing beep, and repeat a
 * resource to cover a duration.
 */
package app.session

import app.network.Loader
import app.session.PlaybackSourceBuilder.PlaylistItem
import app.context.AppContextProvider
import coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext
import playback.PlaybackDuration
import java.io.File
import java.util.LinkedList
import verv.health.fitness.workout.weight.loss.repository.model.generated.AuxiliaryResourceConfig
import verv.health.fitness.workout.weight.loss.repository.model.generated.AuxiliarySilentAudio
import verv.health.fitness.workout.weight.loss.repository.model.generated.MediaResource
import kotlin.math.ceil
import kotlin.time.Duration.Companion.seconds

abstract class TrainingModelRepository(val appContext: AppContextProvider) :
    Loader.DataSource<PhaseTimeline> {

    /**
     * Set by fetch and used by writePlaylists and release, so playlists should only be written
     * after a fetch.
     */
    private var playlistDir: File? = null
    private val hlsBuilder = PlaybackSourceBuilder()

    abstract suspend fun loadModel(): PhaseTimeline

    override suspend fun fetch(): PhaseTimeline {
        return withContext(CoroutineDispatchers.ioDispatcher) {
            // Start every load with an empty playlist directory
            playlistDir = appContext.context().getDir("hls", 0).apply {
                deleteRecursively()
                mkdirs()
            }

            loadModel()
        }
    }

    override suspend fun release() {
        withContext(CoroutineDispatchers.ioDispatcher) { playlistDir?.deleteRecursively() }
    }

    /**
     * Takes the first phase's preview and shows it during a fixed 5-second rest (5000 ms). It
     * throws if that phase has no preview.
     */
    fun buildPreviewCountdown(phaseModels: LinkedList<PhaseModel>): RestSegment {
        val firstPhaseWithDescription =
            phaseModels.first?.preview
                ?: throw Exception("No preview for countdown at ${phaseModels.joinToString()}")

        return RestSegment(
            PlaybackDuration(5.seconds.inWholeMilliseconds),
            firstPhaseWithDescription
        )
    }

    /**
     * File names combine both URLs and the total duration, so loads that differ in any of these
     * get separate video and audio playlist files.
     */
    suspend fun writePlaylists(
        videoUrl: String,
        audioUrl: String,
        playlistVideo: Array<PlaylistItem>,
        playlistAudio: Array<PlaylistItem>,
        totalDurationMs: Long
    ) = hlsBuilder.playbackSource(
        File(playlistDir, "${videoUrl}Video_${audioUrl}_$totalDurationMs.m3u8"),
        File(playlistDir, "${videoUrl}Audio_${audioUrl}_$totalDurationMs.m3u8"),
        playlistVideo,
        playlistAudio,
        totalDurationMs
    )

    companion object {
        // Pads the audio playlist up to the total duration with silence, ending with a beep
        @JvmStatic
        fun fillWithSilence(
            audioItems: MutableList<PlaylistItem>,
            totalDurationMs: Long,
            auxiliarySilentAudio: AuxiliarySilentAudio,
            auxiliaryResConfig: AuxiliaryResourceConfig
        ) {
            // Durations are summed in milliseconds, while the resource durations are multiplied by
            // 1000 to compare with them. For example, with a total of 30000 and audio summing
            // 20000, 10000 remains. A 2-second final beep fits, so 8000 ms of silence is added and
            // then the beep.
            val durationAudio = audioItems.sumOf { (it.durationMillis) }
            val remainingAudioDuration = totalDurationMs - durationAudio
            if (remainingAudioDuration > 0) {
                val beepItem =
                    if (auxiliaryResConfig.trainingBeepFinalAudio.duration * 1000 <= remainingAudioDuration) {
                        toAudioItem(auxiliaryResConfig.trainingBeepFinalAudio)
                    } else {
                        toAudioItem(auxiliaryResConfig.trainingBeepNormalAudio)
                    }
                val silenceDuration = remainingAudioDuration - beepItem.durationMillis
                if (silenceDuration > 0) {
                    audioItems.addAll(toAudioItems(silenceDuration, auxiliarySilentAudio))
                }

                audioItems.add(beepItem)
            }
        }

        @JvmStatic
        fun toAudioItem(resource: MediaResource): PlaylistItem =
            PlaylistItem(resource.duration, resource.url)

        @JvmStatic
        fun repeatResourceItems(resource: MediaResource, totalDuration: Int): Array<PlaylistItem> {
            // The count is rounded up so the repeats cover at least the total. For example, 25
            // with a duration of 10 gives 3 items.
            return Array(ceil(totalDuration / resource.duration.toFloat()).toInt()) {
                PlaylistItem(resource.duration, resource.url)
            }
        }

        @JvmStatic
        fun toAudioItems(totalDuration: Long, auxiliarySilentAudio: AuxiliarySilentAudio): Array<PlaylistItem> {
            val playlist = LinkedList<PlaylistItem>()
            var actualDuration = totalDuration

            // Links are filled greedily in order, with each remainder passed to the next link. For
            // example, 8000 ms with links of 5000 and 1000 gives one and three items. Any
            // remainder shorter than the last link is dropped.
            auxiliarySilentAudio.mediaLinks.forEach { link ->
                val itemDuration = link.durationMs
                val fillNumber = (actualDuration / itemDuration).toInt()
                actualDuration %= itemDuration

                playlist.addAll(Array(fillNumber) {
                    PlaylistItem(
                        link.durationMs / 1000f,
                        link.url
                    )
                })
            }

            return playlist.toTypedArray()
        }
    }
}
