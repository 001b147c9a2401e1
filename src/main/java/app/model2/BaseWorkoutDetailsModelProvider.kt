/*
 * Builds a program overview for a weekly workout program. Subclasses supply the program, its
 * workdays, per-day durations, the name and optional equipment. load() combines these with
 * purchase state, free-content config and logged completions. Each workday becomes an Exercise
 * marked CURRENT, COMPLETED or FUTURE. A selected item and localized summary strings then complete
 * the ProgramOverview. A missing program or a missing selected item yields null.
 */
package app.model2

import app.content.free.AvailabilityRule
import app.content.free.AvailabilityState
import app.content.ContentService
import app.content.LocaleManager
import app.content.StringResolver
import app.content.UserLogsRepository
import equipment.joinEquipment
import gait.model.WorkoutCategory
import subscription.SubscriptionRepository
import w8.MathUtils
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.WeeklyProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.Workday
import java.text.SimpleDateFormat
import java.util.Locale

abstract class BaseWorkoutDetailsModelProvider<P : WeeklyProgram, W : Workday>(
    val programId: String,
    val workoutType: WorkoutCategory,
    val purchaseChecker: ContentService,
    val portraitSource: SubscriptionRepository,
    val workoutRepository: UserLogsRepository,
    val resourceProvider: StringResolver,
    callback: (Int) -> AvailabilityRule
) : ProgramLockPolicy(resourceProvider, callback) {

    abstract fun getWorkdays(program: P): List<W>

    abstract suspend fun loadProgram(programId: String): P?

    abstract suspend fun loadDuration(program: P, workday: W): Int

    open suspend fun loadEquipment(program: P): Collection<Equipment>? = null

    abstract fun getProgramName(resourceProvider: StringResolver): String

    override suspend fun load(): ProgramOverview? {
        // Returns null before any purchase or log lookup when the program cannot be loaded.
        val program = loadProgram(programId) ?: return null
        val workdays = getWorkdays(program)
        val purchaseState = portraitSource.getPurchaseUserPortrait()
        val freeContentConfig = purchaseChecker.getFreeContentConfig()
        // The saved language sets the locale, so the MMMM pattern prints month names in that
        // language.
        val locale = Locale(LocaleManager.savedLanguage().orEmpty())
        val dateFormat = SimpleDateFormat("dd MMMM yyyy", locale)
        val workoutFormatterString = resourceProvider.getString(R.string.workout_plan_workout_number)
        val completionDateFormatterString = resourceProvider.getString(R.string.workout_plan_completed_date)
        val exercises = ArrayList<Exercise>(workdays.size)
        // Computed once before the loop, so every row is compared against the same pending index.
        val currentDayIndex = pendingDayIndex()
        // Completion timestamps keyed by workday index
        val workoutValueMap = workoutRepository.getValueMap(programId, workoutType) as Map<*, *>
        workdays.forEachIndexed { index, workday ->
            var status = ExerciseStatus.FUTURE
            var completionDateString = ""
            // The pending day wins over any logged completion. For example, pending index 3 with
            // entries at 0 to 3 gives rows 0 to 2 COMPLETED, row 3 CURRENT and the rest FUTURE.
            if (currentDayIndex == index) {
                status = ExerciseStatus.CURRENT
            } else {
                // Looked up by the Int index; days without an entry stay FUTURE with an empty date
                // string.
                val completionDate = workoutValueMap[index]
                if (completionDate != null) {
                    status = ExerciseStatus.COMPLETED
                    completionDateString = completionDateFormatterString
                        .format(dateFormat.format(completionDate))
                }
            }

            // The minute count both chooses the plural form and fills it.
            val detailsString = MathUtils.toMinutes(loadDuration(program, workday)).let {
                resourceProvider.formatRange(R.plurals.minutes, it).format(it)
            }

            // The id is the zero-based index while the title is one-based, so index 0 shows as
            // workout 1; availability is always NORMAL here.
            exercises.add(Exercise(index,
                 workoutFormatterString.format(index + 1),
                status,
                detailsString,
                completionDateString,
                isPartiallyLocked(index, purchaseState, freeContentConfig),
                AvailabilityState.NORMAL
            ))
        }
        // If no item is selected, the whole overview is null.
        val item = selectItem(exercises, currentDayIndex) ?: return null

        val programName = getProgramName(resourceProvider)
        // Equals the workday count, since one Exercise is added per workday.
        val programWorkoutCount = exercises.size
        // Fills the description template with the pluralized week count and the times-a-week
        // count.
        val details = resourceProvider.getString(R.string.program_description).format(
            resourceProvider.formatRange(R.plurals.number_of_weeks, program.numberOfWeeks)
                .format(program.numberOfWeeks),
            resourceProvider.formatRange(R.plurals.times_a_week, program.timesAWeek)
                .format(program.timesAWeek)
        )
        // The equipment text is built only when loadEquipment returns a collection; the default
        // implementation returns null.
        return ProgramOverview(
            programName,
            exercises,
            item,
            program.title,
            program.description,
            program.detailsImage,
            resourceProvider.capitalize(program.level),
            resourceProvider.formatRange(R.plurals.workouts_title, programWorkoutCount)
                .format(programWorkoutCount),
            details,
            false,
            loadEquipment(program)?.joinEquipment(resourceProvider)
        )
    }

    // Number of days with enough progress (UserLogsRepository counts them): the pending index
    suspend fun pendingDayIndex(): Int {
        val trackerWithContent = workoutRepository.queryProgressByContent(workoutType,
            programId, 0.3f
        )
        // With days 0 to 2 done, the count and the pending day are 3.
        return trackerWithContent
    }
}
