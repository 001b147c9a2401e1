/*
 * Builds a playback source that loops one warm-up sound's audio to fill thirty minutes; lookup or
 * build failures are reported and the default track holder is returned instead.
 */
package music

import app.content.ContentService
import app.content.VervContentRepository
import audio.playback.DefaultTrackHolder
import audio.playback.PlaybackSourceInfo
import playback.UriPlaybackSource
import reporting.ErrorReporter
import repository.ModelRepository
import kotlin.math.ceil

class MusicModelRepository(
    private val id: String,
    soundRepository: VervContentRepository
) : ModelRepository() {

    /**
     * 30 × 60 × 1000 = 1,800,000 ms, passed both to the source and to the returned info.
     */
    private val DESIRED_MILLISECONDS: Long = 30 * 60 * 1000

    private val soundRepository = soundRepository

    override suspend fun model(): PlaybackSourceInfo {
        try {
            val sound = soundRepository.getWarmUps()[id]
                ?: throw Exception("Failed to find sound with id=$id")
            val audio = sound.value.audio
            // Rounds up so loops cover the target: audio.duration 240 gives 240000 ms,
            // 1800000/240000 = 7.5, so 8 loops.
            val loopCount =
                ceil((DESIRED_MILLISECONDS.toDouble() / (audio.duration * 1000).toLong())).toInt()

            return PlaybackSourceInfo(
                UriPlaybackSource(
                    audio.url,
                    DESIRED_MILLISECONDS,
                    loopCount
                ),
                DESIRED_MILLISECONDS,
                sound.value.title
            )
        } catch (e: Exception) {
            ErrorReporter.report(Exception("Failed to get model for id=$id", e))
        }

        return DefaultTrackHolder.DEFAULT
    }
}
