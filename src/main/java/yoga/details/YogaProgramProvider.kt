/*
 * Supplies yoga programs to the shared workout-details provider. loadProgram looks up a key in the
 * content repository's progressSummary, and getWorkdays returns that program's workdays.
 * loadDuration adds up exercise, cooldown and ArrayComparator durations for one workday. The
 * exercise map from challenges is cached between duration calls and cleared at each load.
 */
package yoga.details

import workday.ArrayComparator
import app.content.ContentStringResolver
import app.content.UserLogsRepository
import app.content.ContentService as ValueTypeProvider
import app.content.VervContentRepository
import app.model2.BaseWorkoutDetailsModelProvider
import app.model2.ProgramOverview
import app.content.StringResolver
import gait.model.WorkoutCategory
import subscription.SubscriptionRepository
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.ValueYogaProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueYogaProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaExercise

class YogaProgramProvider(
    programId: String,
    repository: VervContentRepository,
    purchaseChecker: SubscriptionRepository,
    userLogs: UserLogsRepository,
    stringResolver: ContentStringResolver,
    lockPolicy: (Int) -> app.content.free.AvailabilityRule
) : BaseWorkoutDetailsModelProvider<ValueYogaProgram, WorkdayValueYogaProgram>(
    programId,
    WorkoutCategory.YOGA,
    repository,
    purchaseChecker,
    userLogs,
    stringResolver,
    lockPolicy
) {
    /**
     * Assigned in init from the constructor's VervContentRepository, so that type must also be a
     * ValueTypeProvider. progressSummary and challenges are called through this field.
     */
    private val repository: ValueTypeProvider
    /**
     * Exercises keyed by id. This is null until the first duration calculation after a load.
     */
    private var exerciseCache: Map<String, YogaExercise>? = null
    override suspend fun load(): ProgramOverview? {
        // Reset before delegating, so that a later calculateDuration fetches challenges again
        // instead of reusing an earlier map.
        exerciseCache = null
        return super.load()
    }

    override fun getProgramName(resourceRepo: StringResolver): String {
        return resourceRepo.getString(R.string.activity_type_yoga)
    }

    override suspend fun loadProgram(programKey: String): ValueYogaProgram? {
        val value = repository.progressSummary()
        // A missing key, or an entry without a value, yields null.
        val valueYogaProgram = value[programKey]?.value
        return valueYogaProgram
    }

    override fun getWorkdays(program: ValueYogaProgram): List<WorkdayValueYogaProgram> {
        return program!!.workdays
    }

    override suspend fun loadDuration(
        program: ValueYogaProgram,
        workday: WorkdayValueYogaProgram
    ): Int {
        return calculateDuration(workday)
    }

    private suspend fun calculateDuration(workday: WorkdayValueYogaProgram): Int {
        // The first call stores the fetched map. Later calls reuse it until load clears it.
        val yogaExercises = exerciseCache?:repository.challenges().also { exerciseCache = it}

        var duration = 0
        // Only elements whose case is "exercise" count, and they are looked up by their associated
        // id. Unknown ids and null values add nothing. For example, exercises of 60 and 90 give
        // 150 before the cooldown.
        for (series in workday.elements) {
            if (series.case == "exercise") {
                val exercise =
                    yogaExercises[series.associated as String]
                if (exercise != null) {
                    val value = exercise.value
                    if (value != null) {
                        duration += value.duration
                    }
                }
            }
        }

        // add exercise cooldown
        var exerciseCooldown = yogaExercises[workday.exerciseCooldown]

        // Like the exercises, a cooldown with no value adds nothing.
        if (exerciseCooldown != null) duration += exerciseCooldown.value?.duration ?: 0
        // Whatever incrementThis returns for this workday is added after the exercises and the
        // cooldown.
        duration += ArrayComparator
            .incrementThis(workday)

        return duration
    }

    init {
        this.repository = repository
    }
}
