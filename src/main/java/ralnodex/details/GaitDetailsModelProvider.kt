/*
 * Supplies a workout details provider for running and walking programs on top of the shared base
 * class. It loads a program by id from the content service and unwraps its value, exposes the
 * program's workdays to the base class, and totals a workday's exercise durations. The display
 * name comes from the host's media category.
 */
package ralnodex.details

import app.content.ContentService
import app.content.ContentStringResolver
import app.content.StringResolver
import app.content.UserLogsRepository
import app.content.VervContentRepository
import app.content.free.AvailabilityRule
import app.model2.BaseWorkoutDetailsModelProvider
import app.model2.FitnessDetailsHost
import gait.model.WorkoutCategory
import subscription.SubscriptionRepository
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.ValueRalnoDexProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueRalnoDexProgram

class GaitDetailsModelProvider(
    programId: String,
    repository: VervContentRepository,
    subscriptionRepository: SubscriptionRepository,
    userLogsRepository: UserLogsRepository,
    contentStringResolver: ContentStringResolver,
    private val details: FitnessDetailsHost,
    baseRealm: (Int) -> AvailabilityRule
) : BaseWorkoutDetailsModelProvider<ValueRalnoDexProgram, WorkdayValueRalnoDexProgram>(
    programId,
    details.media,
    repository,
    subscriptionRepository,
    userLogsRepository,
    contentStringResolver,
    baseRealm
) {
    /**
     * Keeps the repository as a ContentService so that getRunningProgram can be called here.
     */
    private val repository: ContentService = repository

    override fun getProgramName(resourceRepo: StringResolver): String {
        // Any category other than RUNNING or WALKING yields an empty name.
        return when (details.media) {
            WorkoutCategory.RUNNING -> resourceRepo.getString(R.string.activity_type_running)
            WorkoutCategory.WALKING -> resourceRepo.getString(R.string.activity_type_walking)
            else -> ""
        }
    }

    override suspend fun loadDuration(
        program: ValueRalnoDexProgram,
        workday: WorkdayValueRalnoDexProgram
    ): Int {
        // Adds up the exercise durations, for example 300 and 600 give 900. A workday with no
        // exercises gives 0.
        var elapsedTime = 0
        for (exercise in workday.exercises) {
            elapsedTime += exercise.duration
        }
        return elapsedTime
    }

    override suspend fun loadProgram(programId: String): ValueRalnoDexProgram? {
        // A missing program gives null, and the safe call passes that null on to the caller.
        val dbProgram: RalnoDexProgram? = repository.getRunningProgram(programId)
        return dbProgram?.value
    }

    override fun getWorkdays(program: ValueRalnoDexProgram): List<WorkdayValueRalnoDexProgram> {
        return program.workdays
    }
}
