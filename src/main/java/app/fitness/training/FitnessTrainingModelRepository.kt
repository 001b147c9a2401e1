/*
 * Builds the timeline of phases for a workout from the set schedule that `source` provides:
 * exercise phases, rest phases between them, an optional warm-up and cool-down, and a preview
 * countdown placed first. `loadModel` walks sets, rounds and exercises in order and calls
 * `activePhaseModel` or `restPhaseModel` for each step. Both of these look up the exercise, choose
 * gendered and sided video, audio and poster resources, pad the audio with silence to the phase
 * length, and write the result through `writePlaylists`. Resources that are missing or cannot be
 * localized are reported by throwing, so one bad exercise stops the whole load.
 */
package app.fitness.training

import app.content.LocalizedText
import app.context.AppContextProvider
import app.session.CustomSegment
import app.session.ExerciseSegment
import app.session.Gender
import app.session.PhaseModel
import app.session.PhaseTimeline
import app.session.PlaybackSourceBuilder.PlaylistItem
import app.session.SessionType
import app.session.TrainingPlaylistRepository
import java.util.Collections
import java.util.LinkedList
import verv.health.fitness.workout.weight.loss.repository.model.generated.AssociatedResourceConfiguration
import verv.health.fitness.workout.weight.loss.repository.model.generated.ExerciseMetaInfo
import verv.health.fitness.workout.weight.loss.repository.model.generated.MediaResource
import verv.health.fitness.workout.weight.loss.repository.model.generated.ValueFitnessExercise

/**
 * Holds no mutable state of its own. `withStartBeeps` and `withEndBeeps` only decide whether the
 * warm-up and cool-down phases are added, and `resourceResolver` turns resource ids into playable
 * `MediaResource`s.
 */
internal class FitnessTrainingModelRepository(
    private val withStartBeeps: Boolean,
    private val withEndBeeps: Boolean,
    private val source: FitnessContentRepository,
    private val resourceResolver: LocalizedText,
    appContext: AppContextProvider
) : TrainingPlaylistRepository(appContext) {

    /**
     * Order example: one set with 2 rounds of exercises A and B gives A, rest(B), B, rest(A, round
     * 1), A, rest(B), B. Each rest phase shows the exercise that comes next.
     */
    override suspend fun loadModel(): PhaseTimeline {
        val schedule = source.setsBlock()

        val phases = LinkedList<PhaseModel>()

        // Captured only on the first pass of the loop, so it is the first exercise of the first
        // set that has any exercises. The 10-second rest added before the workout uses it.
        var firstActiveExercise: ExerciseMetaInfo? = null
        schedule.sets.forEachIndexed { index, set ->
            repeat(set.rounds) { roundIndex ->
                set.exercises.forEachIndexed { exerciseIndex, exerciseInfo ->
                    if (firstActiveExercise == null) {
                        firstActiveExercise = exerciseInfo
                    }

                    // The schedule's `shuffled` flag is passed as `allowBreathe`, so the optional
                    // breathe audio is added only to main exercises. Warm-up and cool-down always
                    // pass false.
                    phases.add(activePhaseModel(exerciseInfo, schedule.shuffled))
                    val isLastExercise = exerciseIndex == set.exercises.size - 1
                    if (!isLastExercise) {
                        // Rest between exercises within a round uses `exerciseRestDuration`
                        // (seconds) and previews the next exercise.
                        phases.add(restPhaseModel(set.exercises[exerciseIndex + 1], set.exerciseRestDuration, null))
                    }
                }
                val isLastRound = roundIndex == set.rounds - 1
                if (!isLastRound) {
                    // Rest between rounds previews the set's first exercise, and its round number
                    // counts from 1.
                    phases.add(restPhaseModel(set.exercises[0], set.roundsRestDuration, roundNumber = roundIndex + 1))
                }
            }
            val isLastSet = index == schedule.sets.size - 1
            if (!isLastSet) {
                val nextSet = schedule.sets[index + 1]
                val nextExerciseInfo = nextSet.exercises.firstOrNull()
                if (nextExerciseInfo != null) {
                    // Rest between sets uses `schedule.repeatCount` as its length. It is skipped
                    // when the next set has no exercises, because there is nothing to preview.
                    phases.add(restPhaseModel(nextExerciseInfo, schedule.repeatCount, null))
                }
            }
        }

        // Both phases are added with `addFirst`, so the warm-up added second ends up before the
        // 10-second rest. The result is warm-up, rest, first exercise.
        if (withStartBeeps) {
            val exerciseInfo = firstActiveExercise
            if (exerciseInfo != null) {
                phases.addFirst(restPhaseModel(exerciseInfo, 10, null))
            }
            // This insertion and the cool-down are only added when their flag is set.
            phases.addFirst(activePhaseModel(schedule.exerciseWarmup, false))
        }

        if (withEndBeeps) {
            phases.add(activePhaseModel(schedule.exerciseCooldown, false))
        }

        // Runs last so that the countdown is built from the finished list, warm-up included, and
        // is placed ahead of everything else.
        phases.addFirst(buildPreviewCountdown(phases))

        return PhaseTimeline(phases)
    }

    /**
     * Builds one exercise phase. The exercise's `resourceConfiguration.case` picks one of four
     * layouts (one or both sides × one or both genders), and that layout decides which video,
     * audio and poster builders run. It throws if the exercise id is unknown or the case maps to
     * no `SessionType`.
     */
    private suspend fun activePhaseModel(
        exerciseInfo: ExerciseMetaInfo,
        allowBreathe: Boolean
    ): CustomSegment {
        val unitId = exerciseInfo.content
        val unit = source.exercise(unitId)?.value
            ?: throw Exception("Failed to find exercise by id=$unitId")
        val exerciseConfig = SessionType.from(unit.resourceConfiguration.case)
            ?: throw Exception("Failed to determine exercise configuration for $unit")
        val configuredResources = unit.resourceConfiguration.associated
        // The exercise's `forcedDuration`, when present, overrides the duration the schedule asks
        // for. Both are in seconds, while the phase length is kept in milliseconds (30 becomes
        // 30000).
        val preferredDuration = unit.forcedDuration ?: exerciseInfo.duration
        val phaseDuration = preferredDuration * 1000L
        val equipment = unit.equipment

        val playlist: Array<PlaylistItem>
        val playlist2: MutableList<PlaylistItem>
        val posterImage: String
        when (exerciseConfig) {
            SessionType.SINGLE_SIDE_SINGLE_GENDER -> {
                playlist = buildVideoSegments(
                    configuration = configuredResources,
                    gender = null,
                    targetDuration = preferredDuration,
                    message = "Video missing at $unitId | $unit"
                )
                playlist2 = buildAudioSegments(
                    configuration = configuredResources,
                    gender = null,
                    addBreatheAudio = allowBreathe,
                    message = "Audio missing at $unitId | $unit"
                )
                posterImage = posterUrl(configuredResources, null, 0, "Preview missing at $unitId | $unit")
            }
            SessionType.SINGLE_SIDE_BOTH_GENDERS -> {
                val gender = resolveGender(exerciseInfo, unit)
                playlist = buildVideoSegments(
                    configuration = configuredResources,
                    gender = gender,
                    targetDuration = preferredDuration,
                    message = "$gender video missing at $unitId | $unit"
                )
                playlist2 = buildAudioSegments(
                    configuration = configuredResources,
                    gender = gender,
                    addBreatheAudio = allowBreathe,
                    message = "$gender audio missing at $unitId | $unit"
                )
                posterImage = posterUrl(configuredResources, gender, 0, "$gender preview missing at $unitId | $unit")
            }
            SessionType.BOTH_SIDES_SINGLE_GENDER -> {
                playlist = buildSplitVideoSegments(
                    configuration = configuredResources,
                    gender = null,
                    targetDuration = preferredDuration,
                    message = "Video missing at $unitId | $unit"
                )
                playlist2 = buildSplitAudioSegments(
                    configuration = configuredResources,
                    equipment = equipment,
                    gender = null,
                    addBreatheAudio = allowBreathe,
                    targetDuration = preferredDuration,
                    message = "Audio missing at $unitId | $unit"
                )
                // Two-sided exercises ask for the left-side poster (side 1). `posterUrl` falls
                // back to other sides and the whole poster if that is missing.
                posterImage = posterUrl(configuredResources, null, 1, "Preview missing at $unitId | $unit")
            }
            SessionType.BOTH_SIDES_BOTH_GENDERS -> {
                val gender = resolveGender(exerciseInfo, unit)
                playlist = buildSplitVideoSegments(
                    configuration = configuredResources,
                    gender = gender,
                    targetDuration = preferredDuration,
                    message = "$gender video missing at $unitId | $unit"
                )
                playlist2 = buildSplitAudioSegments(
                    configuration = configuredResources,
                    equipment = equipment,
                    gender = gender,
                    addBreatheAudio = allowBreathe,
                    targetDuration = preferredDuration,
                    message = "$gender audio missing at $unitId | $unit"
                )
                posterImage = posterUrl(configuredResources, gender, 1, "$gender preview missing at $unitId | $unit")
            }
        }

        // Pads the spoken audio track with silent items up to the phase length before the
        // playlists are written.
        addEndBeepsAudio(playlist2, phaseDuration)

        val playlistUri = writePlaylists("active", unitId, playlist, playlist2.toTypedArray(), phaseDuration)
        return CustomSegment(
            playlistUri = playlistUri,
            duration = phaseDuration,
            title = unit.title,
            imageUrl = posterImage,
            met = unit.metValue.toFloat()
        )
    }

    /**
     * Only fetches the silent audio resource and the auxiliary config and hands them, with the
     * phase length, to `fillWithSilence`. The list passed in is changed in place.
     */
    private suspend fun addEndBeepsAudio(
        playlist2: MutableList<PlaylistItem>,
        phaseDuration: Long
    ) {
        val uri = source.auxiliarySilentAudio()

        fillWithSilence(playlist2, phaseDuration, uri, source.auxiliaryResConfig())
    }

    /**
     * Produces the audio for one-sided exercises: the instruction clip, then the breathe clip if
     * it was requested. A null gender selects the gender-neutral instruction.
     */
    private fun buildAudioSegments(
        configuration: AssociatedResourceConfiguration,
        gender: Gender?,
        addBreatheAudio: Boolean,
        message: String
    ): ArrayList<PlaylistItem> {
        val audioInstructionId = when (gender) {
            null -> configuration.audioInstruction
            Gender.MALE -> configuration.boyAudioInstruction
            Gender.FEMALE -> configuration.girlAudioInstruction
        } ?: throw Exception(message)

        // A missing id and a failed localization both throw with the same caller-supplied message.
        val audioInstruction = resourceResolver.localize(audioInstructionId)
            ?: throw Exception(message)
        val playlist = arrayListOf(toAudioItem(audioInstruction))

        // Breathe audio is optional: if it is absent or cannot be localized, it is skipped without
        // error.
        if (addBreatheAudio) {
            val breatheAudioRes = configuration.breatheAudio
            val breatheAudio = breatheAudioRes?.let { resourceResolver.localize(it) }
            if (breatheAudio != null) {
                playlist.add(toAudioItem(breatheAudio))
            }
        }

        return playlist
    }

    /**
     * Lays out audio for two-sided exercises on a fixed grid that matches
     * `buildSplitVideoSegments`: left instruction padded to half of (duration − 5 s), then a
     * 5-second switch-sides window, then the right instruction and an optional breathe clip.
     */
    private suspend fun buildSplitAudioSegments(
        configuration: AssociatedResourceConfiguration,
        equipment: List<String>,
        gender: Gender?,
        addBreatheAudio: Boolean,
        targetDuration: Int,
        message: String
    ): LinkedList<PlaylistItem> {
        val leftSide: MediaResource
        val rightSide: MediaResource
        // Any case other than "singleSided" needs separate left and right clips, and each must
        // resolve or the method throws. With "singleSided", one clip is used for both sides.
        if (configuration.audioInstruction.case != "singleSided") {
            val leftSideId = configuration.audioInstruction.associated?.left
                ?: throw Exception(message)
            leftSide = resourceResolver.localize(leftSideId)
                ?: throw Exception(message)
            val rightSideId = configuration.audioInstruction.associated?.right
                ?: throw Exception(message)
            rightSide = resourceResolver.localize(rightSideId)
                ?: throw Exception(message)
        } else {
            val associatedAudio = configuration.audioInstruction.associated

            val audioInstructionId = when (gender) {
                null -> configuration.audioInstruction.associated
                Gender.MALE -> associatedAudio?.boy
                Gender.FEMALE -> associatedAudio?.girl
            } ?: throw Exception(message)

            val audioInstruction = resourceResolver.localize(audioInstructionId)
                ?: throw Exception(message)
            leftSide = audioInstruction
            rightSide = audioInstruction
        }

        val emptyContentResource = source.auxiliarySilentAudio()
        val leftTarget = toAudioItem(leftSide)
        val rightTarget = toAudioItem(rightSide)
        val switchSidesMediaResource = switchSidesAudioUrl(equipment, gender)
        val switchSides = toAudioItem(switchSidesMediaResource)
        // Example: targetDuration 45 gives (45 − 5) × 1000 / 2 = 20000 ms per side.
        val sideTargetDuration = (targetDuration - 5) * 1000L / 2

        val playlist = LinkedList<PlaylistItem>()
        playlist.add(leftTarget)
        // If the left clip lasts 7000 ms, 13000 ms of silence follows it. A clip longer than the
        // side time gets no padding and pushes the later items back.
        val shortLeftSegment = sideTargetDuration - leftTarget.durationMillis
        if (shortLeftSegment > 0) {
            playlist.addAll(silentAudioItems(shortLeftSegment, emptyContentResource))
        }

        playlist.add(switchSides)
        // The switch-sides window is a fixed 5000 ms. A 2000 ms switch clip gets 3000 ms of
        // silence after it.
        val shortSwitchSegment = 5 * 1000L - switchSides.durationMillis
        if (shortSwitchSegment > 0) {
            playlist.addAll(silentAudioItems(shortSwitchSegment, emptyContentResource))
        }

        playlist.add(rightTarget)

        if (addBreatheAudio) {
            val breatheAudioRes = configuration.breatheAudio
            val breatheAudio = breatheAudioRes?.let { resourceResolver.localize(it) }
            if (breatheAudio != null) {
                playlist.add(toAudioItem(breatheAudio))
            }
        }

        return playlist
    }

    /**
     * Voice choice is checked in order: a "resistance band" tag wins, then any tag in
     * `WEIGHT_EQUIPMENT`, then a male gender, and everything else, including a null gender, takes
     * the last branch. `getNowRestAudio` and `switchSidesAudioUrl` use the same order.
     */
    private suspend fun getReadyAudio(tags: Collection<String>, gender: Gender?): MediaResource {
        val auxiliaryResConfig = source.auxiliaryResConfig()
        val getReadyAudioRes = when {
            tags.contains("resistance band") -> auxiliaryResConfig.trainingSessionAnnaGetReadyForAudio
            !Collections.disjoint(tags, WEIGHT_EQUIPMENT) -> auxiliaryResConfig.trainingSessionAntanasGetReadyForAudio
            gender == Gender.MALE -> auxiliaryResConfig.trainingSessionArtemGetReadyForAudio
            else -> auxiliaryResConfig.trainingSessionAstaGetReadyForAudio
        }
        return resourceResolver.localize(getReadyAudioRes)
            ?: throw Exception("No 'get ready' url for $gender at $auxiliaryResConfig")
    }

    private suspend fun getNowRestAudio(tags: List<String>, gender: Gender?): MediaResource {
        val auxiliaryResConfig = source.auxiliaryResConfig()
        val nowRestAudioRes = when {
            tags.contains("resistance band") -> auxiliaryResConfig.trainingSessionAnnaNowRestAudio
            !Collections.disjoint(tags, WEIGHT_EQUIPMENT) -> auxiliaryResConfig.trainingSessionAntanasNowRestAudio
            gender == Gender.MALE -> auxiliaryResConfig.trainingSessionArtemNowRestAudio
            else -> auxiliaryResConfig.trainingSessionAstaNowRestAudio
        }
        return resourceResolver.localize(nowRestAudioRes)
            ?: throw Exception("No 'now rest' url for $gender at $auxiliaryResConfig")
    }

    /**
     * Rest-phase audio in a fixed order: "now rest", "get ready", then the upcoming exercise's
     * name. `gender` picks the voice for the first two clips, while `nameGender` picks which name
     * recording is used, with null meaning the gender-neutral one.
     */
    private suspend fun buildNameSegments(
        configuration: AssociatedResourceConfiguration,
        tags: List<String>,
        nameGender: Gender?,
        gender: Gender?,
        message: String
    ): ArrayList<PlaylistItem> {
        val nowRest = getNowRestAudio(tags, gender)
        val commands = ArrayList<PlaylistItem>()
        commands.add(toAudioItem(nowRest))

        val getReadySound = getReadyAudio(tags, gender)
        commands.add(toAudioItem(getReadySound))

        val restAudio = when (nameGender) {
            null -> configuration.audioName
            Gender.MALE -> configuration.boyNameAudio
            Gender.FEMALE -> configuration.girlNameAudio
        } ?: throw Exception(message)

        val restAudioUri = resourceResolver.localize(restAudio)
            ?: throw Exception(message)

        commands.add(toAudioItem(restAudioUri))

        return commands
    }

    /**
     * Builds a rest phase that previews `exerciseInfo`, the exercise that follows the rest. It
     * loops that exercise's video over the rest length, plays the rest and name announcements, and
     * shows its poster. `roundNumber` is not read here.
     */
    private suspend fun restPhaseModel(
        exerciseInfo: ExerciseMetaInfo,
        targetDuration: Int,
        roundNumber: Int?
    ): ExerciseSegment {
        val exerciseId = exerciseInfo.content
        val exercise = source.exercise(exerciseId)?.value
            ?: throw Exception("Failed to find exercise by id=$exerciseId")
        val exerciseConfig = SessionType.from(exercise.resourceConfiguration.case)
            ?: throw Exception("Failed to determine exercise configuration for $exercise")

        val configuredResources = exercise.resourceConfiguration.associated
        val phaseDuration = 1000L * targetDuration

        // Only two-gender layouts resolve a gender here, and it then selects both the gendered
        // video and the name recording.
        val gender: Gender? = if (exerciseConfig.genderCount == 2) {
            resolveGender(exerciseInfo, exercise)
        } else {
            null
        }

        // A voice gender is always needed for the announcements. Single-gender exercises must
        // therefore still have `preferredGender` set to "boy" or "girl", or this throws.
        val agGender = gender ?: when (exercise.preferredGender) {
            "boy" -> Gender.MALE
            "girl" -> Gender.FEMALE
            else -> throw Exception("Failed to determine gender for $exerciseInfo and $exercise")
        }

        val tags = exercise.equipment
        val message = "Rest video missing at $exerciseId | $exercise"

        // Rest video prefers the whole-exercise clip and falls back to the left-side clip, so
        // two-sided exercises also work here.
        val videoResource = when (gender) {
            null -> configuredResources.video ?: configuredResources.leftVideo
            Gender.MALE -> configuredResources.boyVideo ?: configuredResources.boyLeftVideo
            Gender.FEMALE -> configuredResources.girlVideo ?: configuredResources.girlLeftVideo
        } ?: throw Exception(message)

        val playlist = repeatResourceItems(videoResource, targetDuration)

        val message1 = "Rest audio missing at $exerciseId | $exercise"
        val audioSegments = buildNameSegments(
            configuration = configuredResources,
            tags = tags,
            nameGender = gender,
            gender = agGender,
            message = message1
        )

        // One-sided exercises ask for the whole poster (0), and others ask for the left side (1).
        val posterSide = if (exerciseConfig.sideCount == 1) 0 else 1
        val message2 = "Rest preview missing at $exerciseId | $exercise"
        val posterImage = posterUrl(configuredResources, gender, posterSide, message2)


        // Rest audio is padded with silence to the rest length, just like exercise audio, before
        // both tracks are written under "rest".
        addEndBeepsAudio(audioSegments, phaseDuration)

        val uri = writePlaylists(
            dirName = "rest",
            itemId = exerciseId,
            playlist1 = playlist,
            playlist2 = audioSegments.toTypedArray(),
            durationMs = phaseDuration
        )

        return ExerciseSegment(
            playlistUri = uri,
            duration = phaseDuration,
            title = exercise.title,
            imageUrl = posterImage
        )
    }

    private suspend fun switchSidesAudioUrl(tags: Collection<String>, gender: Gender?): MediaResource {
        val auxiliaryResConfig = source.auxiliaryResConfig()
        val switchSidesAudioRes = when {
            tags.contains("resistance band") -> auxiliaryResConfig.trainingSessionAnnaSwitchSidesAudio
            !Collections.disjoint(tags, WEIGHT_EQUIPMENT) -> auxiliaryResConfig.trainingSessionAntanasSwitchSidesAudio
            gender == Gender.MALE -> auxiliaryResConfig.trainingSessionArtemSwitchSidesAudio
            else -> auxiliaryResConfig.trainingSessionAstaSwitchSidesAudio
        }
        return resourceResolver.localize(switchSidesAudioRes)
            ?: throw Exception("No 'switch sides' url for $gender at $auxiliaryResConfig")
    }

    companion object {
        /**
         * Only used to test tags against the equipment list through `Collections.disjoint`. A
         * match in either direction changes the voice choice.
         */
        @Deprecated("")
        val WEIGHT_EQUIPMENT = listOf("dumbbells", "barbell")

        /**
         * The schedule's `videoGender` takes priority over the exercise's `preferredGender`.
         * Values other than "boy" or "girl" in both places throw.
         */
        private fun resolveGender(info: ExerciseMetaInfo, exercise: ValueFitnessExercise): Gender {
            return when (info.videoGender) {
                "boy" -> Gender.MALE
                "girl" -> Gender.FEMALE
                else -> {
                    when (exercise.preferredGender) {
                        "boy" -> Gender.MALE
                        "girl" -> Gender.FEMALE
                        else -> throw Exception("Failed to determine gender for $info and $exercise")
                    }
                }
            }
        }

        // side: 0 = whole poster, 1 = left side, 2 = right side
        private fun posterUrl(
            configuration: AssociatedResourceConfiguration,
            gender: Gender?,
            side: Int,
            message: String
        ): String {
            // Fallback chain: the requested side, then left, then right, then the gendered whole
            // poster, then the neutral `posterImage`. Example: MALE with side 0 and no
            // `boyPosterImage` returns `boyLeftPosterImage` if it is set. A side outside 0–2
            // throws `NoWhenBranchMatchedException`.
            val poster = when (gender) {
                null -> when (side) {
                    0 -> configuration.posterImage
                    1 -> configuration.leftPosterImage
                    2 -> configuration.rightPosterImage
                    else -> throw NoWhenBranchMatchedException()
                } ?: configuration.leftPosterImage ?: configuration.rightPosterImage
                Gender.MALE -> when (side) {
                    0 -> configuration.boyPosterImage
                    1 -> configuration.boyLeftPosterImage
                    2 -> configuration.boyRightPosterImage
                    else -> throw NoWhenBranchMatchedException()
                } ?: configuration.boyLeftPosterImage ?: configuration.boyRightPosterImage
                ?: configuration.boyPosterImage
                Gender.FEMALE -> when (side) {
                    0 -> configuration.girlPosterImage
                    1 -> configuration.girlLeftPosterImage
                    2 -> configuration.girlRightPosterImage
                    else -> throw NoWhenBranchMatchedException()
                } ?: configuration.girlLeftPosterImage ?: configuration.girlRightPosterImage
                ?: configuration.girlPosterImage
            } ?: configuration.posterImage ?: throw Exception(message)
            return poster
        }

        /**
         * Single-sided video has no fallback: if the clip for the chosen gender is missing, this
         * throws. The clip is repeated to cover `targetDuration` seconds.
         */
        private fun buildVideoSegments(
            configuration: AssociatedResourceConfiguration,
            gender: Gender?,
            targetDuration: Int,
            message: String
        ): Array<PlaylistItem> {
            val videoResource = when (gender) {
                null -> configuration.video
                Gender.MALE -> configuration.boyVideo
                Gender.FEMALE -> configuration.girlVideo
            } ?: throw Exception(message)

            return repeatResourceItems(videoResource, targetDuration)
        }

        /**
         * Requires both left and right clips for the chosen gender. The result is the repeated
         * left clip followed by the repeated right clip.
         */
        private fun buildSplitVideoSegments(
            configuration: AssociatedResourceConfiguration,
            gender: Gender?,
            targetDuration: Int,
            message: String
        ): Array<PlaylistItem> {
            val leftVideoResource = when (gender) {
                null -> configuration.leftVideo
                Gender.MALE -> configuration.boyLeftVideo
                Gender.FEMALE -> configuration.girlLeftVideo
            } ?: throw Exception(message)

            val rightVideoResource = when (gender) {
                null -> configuration.rightVideo
                Gender.MALE -> configuration.boyRightVideo
                Gender.FEMALE -> configuration.girlRightVideo
            } ?: throw Exception(message)

            // The left half also covers the 5-second switch-sides window in the audio. Example: 45
            // gives (40 / 2) + 5 = 25 s left and 20 s right, and 46 gives 25 and 21, since integer
            // division drops the remainder.
            val leftVideoDuration = (targetDuration - 5) / 2 + 5
            val rightVideoDuration = targetDuration - leftVideoDuration
            // Short durations leave one side empty or negative. For example, 5 gives left 5 and
            // right 0, so the method throws rather than build an empty side.
            if ((leftVideoDuration <= 0) || (rightVideoDuration <= 0)) {
                throw IllegalStateException("$message, targetDuration=$targetDuration, leftVideoDuration=$leftVideoDuration")
            }
            val leftMedia = repeatResourceItems(leftVideoResource, leftVideoDuration)
            val rightMedia = repeatResourceItems(rightVideoResource, rightVideoDuration)

            // Concatenates the two arrays in playback order, left side first.
            return leftMedia + rightMedia
        }
    }
}
