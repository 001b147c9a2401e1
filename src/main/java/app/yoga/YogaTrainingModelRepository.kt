package app.yoga

import app.content.LocalizedText as GdprApi
import app.context.AppContextProvider
import app.session.CustomSegment
import app.session.ExerciseSegment
import app.session.PhaseModel
import app.session.PhaseTimeline
import app.session.PlaybackSourceBuilder.PlaylistItem
import app.session.TrainingPlaylistRepository
import app.storage.JsonUtils
import java.util.LinkedList
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.RestMetaInfo
import verv.health.fitness.workout.weight.loss.repository.model.generated.AuxiliaryResourceConfig
import verv.health.fitness.workout.weight.loss.repository.model.generated.MediaResource
import verv.health.fitness.workout.weight.loss.repository.model.generated.ValueYogaExercise

/**
 * Builds a yoga session timeline from the sequence list of remoteSource, turning each entry into a
 * segment with a video playlist and audio tracks; addEndBeep decides whether the sequence's endId
 * is appended as a final active segment.
 */
class YogaTrainingModelRepository(
    private val addEndBeep: Boolean,
    private val remoteSource: YogaTrainingDataSource,
    private val mediaResources: GdprApi,
    context: AppContextProvider,
) : TrainingPlaylistRepository(context) {
    /**
     * Walks the items in order, so the timeline keeps the source order, then puts a countdown in
     * front. Example: items A, rest, B, rest give countdown, A, rest-for-B, B, because the
     * trailing rest is dropped.
     */
    override suspend fun loadModel(): PhaseTimeline {
        val sequences = remoteSource.loadSequences()
        val workoutElements = sequences.items

        val phaseModels = LinkedList<PhaseModel>();

        for (i in workoutElements.indices) {
            val phaseItem = workoutElements[i]
            // A rest entry carries its timing data in associated, while other entries carry a
            // media id there.
            if (phaseItem.case == "rest") {
                if (i == workoutElements.size - 1) { // skip last 'rest'
                    continue
                }

                val mediaInfo = phaseItem.associated
                // The rest payload is parsed from its string form, so associated must render as
                // JSON that matches RestMetaInfo.
                val restMetaData: RestMetaInfo =
                    JsonUtils.fromJson(RestMetaInfo::class.java, mediaInfo.toString()) as RestMetaInfo

                // a rest phase is built from the exercise that follows it
                val nextElement = workoutElements[i + 1]
                val nextPhaseMediaInfo = nextElement.associated

                // A rest followed by another rest adds nothing for the first one. A following
                // entry whose associated is not a String is also skipped without error.
                if (nextElement.case != "rest") {
                    if (nextPhaseMediaInfo is String) {
                        phaseModels.add(
                            restPhaseModel(
                                id = nextPhaseMediaInfo,
                                restMetaData,
                            )
                        )
                    }
                }
            } else {
                val mediaId = phaseItem.associated
                // Entries whose associated is not a String id add no segment.
                if (mediaId is String) {
                    phaseModels.add(activePhaseModel(id = mediaId))
                }
            }
        }

        if (addEndBeep) {
            // endId is loaded and built like any other active exercise, so an unknown id throws
            // here too.
            phaseModels.add(activePhaseModel(sequences.endId))
        }

        // The countdown is added after every other phase, including the end segment, so
        // buildPreviewCountdown sees the complete list.
        phaseModels.addFirst(buildPreviewCountdown(phaseModels))

        return PhaseTimeline(
            phaseModels
        )
    }

    /**
     * Throws if the exercise is unknown. A missing audio instruction also throws through
     * activeAudioTracks, which aborts loadModel.
     */
    private suspend fun activePhaseModel(id: String): CustomSegment {
        val exerciseInfo = remoteSource.loadExercise(id)
        val exercise =
            exerciseInfo?.value ?: throw Exception("Failed to find exercise by id=$id")
        // Scaled by 1000 to milliseconds: a duration of 30 becomes 30000. The video repeat still
        // receives the unscaled exercise.duration.
        val duration = exercise.duration * 1000L
        return CustomSegment(
            url = localVideoPlaylistUrl(
                phase = "active",
                phaseId = id,
                videos = repeatResourceItems(exercise.video, exercise.duration),
                audios = activeAudioTracks(exercise, duration),
                videoTotalDuration = duration
            ),
            durationMillisecond = duration,
            title = exercise.title,
            posterUrl = exercise.posterImage,
            met = exercise.metValue.toFloat()
        )
    }

    /**
     * Pads list in place with silence up to totalDuration, using the silent audio and resource
     * config from remoteSource.
     */
    private suspend fun addEndBeepsAudio(
        list: MutableList<PlaylistItem>,
        totalDuration: Long
    ) {
        val endBeepList = this.remoteSource.loadSilentAudio()
        val config: AuxiliaryResourceConfig =
            this.remoteSource.loadResourceConfig()
        fillWithSilence(
            list,
            totalDuration,
            endBeepList,
            config
        )
    }

    /**
     * The audio order is the instruction track first, then silence filling up to totalDuration.
     */
    private suspend fun activeAudioTracks(
        exercise: ValueYogaExercise,
        totalDuration: Long
    ): Array<PlaylistItem> {
        val list = LinkedList<PlaylistItem>()

        val audio = this.mediaResources.findResource(exercise.audioInstruction)
            ?: throw Exception("No audioInstruction at $exercise")
        list.add(audio.toAudioItem())
        addEndBeepsAudio(
            list,
            totalDuration
        )
        return list.toTypedArray()
    }

    /**
     * Loads the config on every call and throws if the clip it references is not among
     * mediaResources.
     */
    private suspend fun getReadyAudio(): MediaResource {
        val config: AuxiliaryResourceConfig =
            this.remoteSource.loadResourceConfig()
        return this.mediaResources.findResource(config.trainingSessionKatyaNowRestGetReadyForAudio)
            ?: throw Exception("No 'get ready' audio url at $config")
    }

    /**
     * Rest audio plays the shared "get ready" clip, then the exercise name, then silence up to the
     * rest duration.
     */
    private suspend fun restAudioTracks(
        exercise: ValueYogaExercise,
        totalDuration: Long
    ): Array<PlaylistItem> {
        val list = LinkedList<PlaylistItem>()

        val exerciseAudio = this.mediaResources.findResource(exercise.audioName)
            ?: throw Exception("No audioName at $exercise")
        val readyAudioItem = getReadyAudio().toAudioItem()
        list.add(readyAudioItem)
        list.add(exerciseAudio.toAudioItem())
        addEndBeepsAudio(
            list,
            totalDuration
        )
        return list.toTypedArray()
    }

    /**
     * Builds the rest segment shown before exercise id, previewing that exercise's video, title
     * and poster. It throws if the exercise cannot be found.
     */
    private suspend fun restPhaseModel(
        id: String,
        restInfo: RestMetaInfo
    ): ExerciseSegment {
        val exerciseResponse = remoteSource.loadExercise(id)
        val exercise = exerciseResponse?.value
            ?: throw Exception("Failed to find exercise by id=$id")

        // The rest length comes from RestMetaInfo, not from the exercise. A rest duration of 15
        // gives 15000 ms, while the video still repeats over the exercise's own duration.
        val duration = restInfo.duration * 1000L
        return ExerciseSegment(
            url = localVideoPlaylistUrl(
                phase = "rest",
                phaseId = id,
                videos = repeatResourceItems(exercise.video, exercise.duration),
                audios = restAudioTracks(
                    exercise,
                    duration
                ),
                duration
            ),
            durationMillisecond = duration,
            title = exercise.title,
            posterUrl = exercise.posterImage,
        )
    }
}
