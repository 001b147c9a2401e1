/*
 * Loads yoga programs, singles, exercises and auxiliary resources from a content data source,
 * keeping each result in memory after its first fetch, and builds the exercise sequence for the
 * content given to the constructor. Each load method checks its own nullable field and fetches
 * only while that field is still null; the map loaders then look up an id. loadSequences takes a
 * program workday when the kind is PROGRAM and a workday index is set, otherwise a single, and
 * throws when the lookup fails.
 */
package app.yoga

import app.content.ContentService
import app.content.VervContentRepository
import app.content.free.CardKind
import verv.health.fitness.workout.weight.loss.repository.model.generated.AuxiliaryResourceConfig
import verv.health.fitness.workout.weight.loss.repository.model.generated.AuxiliarySilentAudio
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaExercise
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaSingle

class YogaContentRepository(
    val contentType: CardKind,
    val contentId: String,
    val workdayIndex: Int?,
    dataSource: VervContentRepository
) {
    private val dataSource = dataSource

    /**
     * Each field stays null until its first load; a fetched result is then kept for the object's
     * lifetime and is not refreshed.
     */
    private var programs: Map<String, YogaProgram>? = null
    private var singles: Map<String, YogaSingle>? = null
    private var exercises: Map<String, YogaExercise>? = null
    private var resourceConfig: AuxiliaryResourceConfig? = null
    private var silentAudio: AuxiliarySilentAudio? = null

    suspend fun loadResourceConfig(): AuxiliaryResourceConfig {
        val cache = resourceConfig
        if (cache != null) {
            return cache
        }

        // Only the unwrapped value of the auxiliary response is cached, so later calls skip the
        // data source.
        val config = dataSource.getAuxiliary().value
        this@YogaContentRepository.resourceConfig = config
        return config
    }

    suspend fun loadSilentAudio(): AuxiliarySilentAudio {
        val cache = silentAudio
        if (cache != null) {
            return cache
        }

        val config = dataSource.getSilentAudio()
        this@YogaContentRepository.silentAudio = config
        return config
    }

    suspend fun loadExercise(exerciseId: String): YogaExercise? {
        // An id missing from the map gives null, but the whole map stays cached, so later misses
        // don't fetch again.
        val cache = exercises ?: run {
            val loaded = dataSource.getChallenges()
            exercises = loaded
            loaded
        }

        return cache[exerciseId]
    }

    suspend fun loadProgram(programId: String): YogaProgram? {
        val cache = programs ?: run {
            val loaded = dataSource.getProgressSummary()
            programs = loaded
            loaded
        }

        return cache[programId]
    }

    suspend fun loadSingle(singleId: String): YogaSingle? {
        val cache = singles ?: run {
            val loaded = dataSource.getCoolDowns()
            singles = loaded
            loaded
        }

        return cache[singleId]
    }

    suspend fun loadSequences(): CompletedSequence {
        // Example: PROGRAM with workdayIndex 2 reads the third workday; PROGRAM with a null index
        // falls to the else branch and looks up contentId among the singles.
        if (contentType == CardKind.PROGRAM && workdayIndex != null) {
            val program = loadProgram(contentId)?.value
                ?: throw Exception("Failed to find program by id=$contentId")
            // getOrNull turns a negative or too-large index into the exception below, not an
            // IndexOutOfBoundsException.
            val workday = program.workdays.getOrNull(workdayIndex)
            if (workday != null) {
                return CompletedSequence(workday.elements, workday.exerciseCooldown)
            } else {
                throw Exception("No workday with index=$workdayIndex at ${program.workdays}")
            }
        } else {
            val single = loadSingle(contentId)?.value
            if (single != null) {
                return CompletedSequence(single.trainingSequence, single.exerciseCooldown)
            }
            throw Exception("Failed to find single by id=$contentId")
        }
    }
}
