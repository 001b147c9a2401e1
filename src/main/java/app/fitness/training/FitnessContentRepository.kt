/*
 * Lazily loads content maps and configs from the content service, stores each after its first
 * successful load, and answers later lookups from the stored value. Subclasses implement setsBlock
 * to build a FitnessSetPlan from either a program workday or a single, using the protected program
 * and single lookups.
 */
package app.fitness.training

import app.content.VervContentRepository
import verv.health.fitness.workout.weight.loss.repository.model.generated.AuxiliaryResourceConfig
import verv.health.fitness.workout.weight.loss.repository.model.generated.AuxiliarySilentAudio
import verv.health.fitness.workout.weight.loss.repository.model.generated.FitnessExercise
import verv.health.fitness.workout.weight.loss.repository.model.generated.FitnessSingle
import verv.health.fitness.workout.weight.loss.repository.model.generated.StaticFitnessProgram

internal abstract class FitnessContentRepository(
    private val contentService: VervContentRepository,
) {
    /**
     * Each cache is null until its accessor first runs. Null means not yet loaded, not missing
     * content.
     */
    private var programs: Map<String, StaticFitnessProgram>? = null
    private var singles: Map<String, FitnessSingle>? = null
    private var exercises: Map<String, FitnessExercise>? = null
    private var auxiliaryResourceConfig: AuxiliaryResourceConfig? = null
    private var auxiliarySilentAudio: AuxiliarySilentAudio? = null

    /**
     * Subclasses throw when their content cannot be found instead of returning null.
     */
    abstract suspend fun setsBlock(): FitnessSetPlan

    protected suspend fun program(id: String): StaticFitnessProgram? {
        // An id that is not in the map returns null. The loaded map is kept, so a lookup for
        // another id does not reload it.
        val programs = programs ?: contentService.getFreeRunPrograms().also {
            this.programs = it
        }
        return programs[id]
    }

    protected suspend fun single(id: String): FitnessSingle? {
        val singles = singles ?: contentService.getNutritionSummary().also {
            this.singles = it
        }
        return singles[id]
    }

    suspend fun exercise(id: String): FitnessExercise? {
        val exercises = exercises ?: contentService.getSingleActivities().also {
            this.exercises = it
        }
        return exercises[id]
    }

    /**
     * Stores the unwrapped value of getAuxiliary, not the wrapper it returns.
     */
    suspend fun auxiliaryResourceConfig() = auxiliaryResourceConfig ?: contentService.getAuxiliary().value.also {
        auxiliaryResourceConfig = it
    }

    suspend fun auxiliarySilentAudio() = auxiliarySilentAudio ?: contentService.getSilentAudio().also {
        auxiliarySilentAudio = it
    }
}
