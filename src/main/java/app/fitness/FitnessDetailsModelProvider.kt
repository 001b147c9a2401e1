/*
 * Supplies the fitness-category specifics to the generic workout details provider, which this
 * class configures with WorkoutCategory.FITNESS and the given repositories. A program is found by
 * id in the repository's free-run program map, its workdays are read straight from the program,
 * and a workday's duration is computed from its content together with the program's warmup
 * default. Equipment is gathered by resolving each exercise of each set of each workday against
 * the single-activities map. Both lookups go through the same repository that is handed to the
 * base class.
 */
package app.fitness

import ad.calculateDuration
import app.content.ContentService
import app.content.ContentStringResolver
import app.content.StringResolver
import app.content.UserLogsRepository
import app.content.VervContentRepository
import app.model2.BaseWorkoutDetailsModelProvider
import app.model2.Equipment
import gait.model.WorkoutCategory
import subscription.SubscriptionRepository
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.ValueStaticFitnessProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueStaticFitnessProgram

internal class FitnessDetailsModelProvider(
    parentProgramId: String,
    dataSource: VervContentRepository,
    subscriptionRepository: SubscriptionRepository,
    usersLogsRepository: UserLogsRepository,
    contentStringResolver: ContentStringResolver,
    realm: BaseRealm
) : BaseWorkoutDetailsModelProvider<ValueStaticFitnessProgram, WorkdayValueStaticFitnessProgram>(
    parentProgramId,
    WorkoutCategory.FITNESS,
    dataSource,
    subscriptionRepository,
    usersLogsRepository,
    contentStringResolver,
    realm
) {

    private val contentService = dataSource

    override suspend fun loadDuration(
        value: ValueStaticFitnessProgram,
        workday: WorkdayValueStaticFitnessProgram
    ): Int {
        // Passing the program-level warmupEnabledByDefault means every workday of one program is
        // measured with the same warmup setting.
        return calculateDuration(workday, value.warmupEnabledByDefault)
    }

    override suspend fun loadProgram(programId: String): ValueStaticFitnessProgram? {
        // An id missing from the map, or an entry with a null value, yields null rather than an
        // exception.
        return contentService.getFreeRunPrograms()[programId]?.value
    }

    override fun getWorkdays(value: ValueStaticFitnessProgram): List<WorkdayValueStaticFitnessProgram> {
        return value.workdays
    }

    // Collects the equipment of every known exercise in all workdays of the program.
    suspend fun collectEquipment(
        program: ValueStaticFitnessProgram
    ): Set<Equipment> {
        val singleActivities = contentService.getSingleActivities()
        // Exercises whose content key has no single-activity entry, or whose entry has no value,
        // are dropped. The per-exercise equipment collections are then flattened into a HashSet.
        // For example, two workdays that both use the same item produce one entry.
        return program.workdays.flatMap { w ->
            w.sets.flatMap { set ->
                set.exercises.mapNotNull { singleActivities[it.content]?.value?.equipment }
            }
        }.flatMap { it }.toHashSet()
    }

    /**
     * The name is a fixed string resource and does not depend on the program being shown.
     */
    override fun getProgramName(resourceRepo: StringResolver): String =
        resourceRepo.getString(R.string.activity_type_fitness)

    override suspend fun loadEquipment(value: ValueStaticFitnessProgram): Set<Equipment> {
        return collectEquipment(value)
    }
}
