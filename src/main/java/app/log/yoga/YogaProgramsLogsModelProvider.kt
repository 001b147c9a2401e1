/*
 * Builds the yoga program log list. It fetches yoga summary records from the log repository and
 * the program progress map, then groups the records by content id. For each group whose id matches
 * a program, it emits a program header followed by one session row per record. The resulting state
 * is tagged as program cards.
 */
package app.log.yoga

import app.content.ContentService
import app.content.ContentStringResolver
import gait.model.WorkoutCategory
import app.content.StringResolver
import app.content.UserLogsRepository
import app.content.VervContentRepository
import app.content.ContentTypeSortQuery
import app.content.free.CardKind
import gait.model.GaitSummaryRecord
import logs.LogItem
import logs.LogsPresenter
import logs.LogsState
import logs.ProgramLogItem
import logs.SessionLogItem
import java.text.SimpleDateFormat
import java.util.ArrayList
import verv.health.fitness.workout.weight.loss.R

class YogaProgramsLogsModelProvider(
    private val logRepository: UserLogsRepository,
    programsProvider: VervContentRepository,
    resources: ContentStringResolver
) : LogsPresenter.Provider2 {

    private val programsProvider: VervContentRepository = programsProvider
    private val resources: StringResolver = resources

    companion object {

        /**
         * SimpleDateFormat is not thread-safe, so each load formats dates with its own instance.
         */
        @Deprecated("Deprecated")
        @JvmField
        val dateFormat = SimpleDateFormat("dd MMMM yyyy")
    }

    override suspend fun loadLogs(): LogsState {
        val dbLogsDeferred = logRepository.queryAll(
            GaitSummaryRecord::class.java,
            ContentTypeSortQuery(logRepository, WorkoutCategory.YOGA)
        )
        val dbPrograms = programsProvider.getProgressSummary()
        val items = ArrayList<LogItem>()
        // Fetched once outside the loop; each session fills it with its own one-based number.
        val workoutSessionTitle =
            resources.getString(R.string.workout_plan_workout_number)
        val loadDateFormat = SimpleDateFormat("dd MMMM yyyy")
        // groupBy keeps the order in which content ids first appear, so headers follow the
        // repository's sort order.
        val grouped = dbLogsDeferred.groupBy { it.contentId }
        grouped.forEach { group ->
            dbPrograms[group.key]?.value?.also { program ->
                items.add(ProgramLogItem(program.title))

                group.value.forEach { workout ->
                    items.add(
                        SessionLogItem(
                            workout.logId,
                            program.detailsImage,
                            loadDateFormat.format(workout.startDate),
                            String.format(
                                workoutSessionTitle,
                                workout.stepCount + 1
                            ),
                            workout.durationMillis
                        )
                    )
                }
            }
        }
        return LogsState(items, CardKind.PROGRAM)
    }

}
