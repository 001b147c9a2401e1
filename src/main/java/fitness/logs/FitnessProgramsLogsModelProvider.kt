/*
 * Builds the fitness program log list by reading fitness summary records and grouping them by
 * content id. Each group whose id matches a loaded free-run program emits a header with the
 * program title, followed by one session row per record. Each session row carries the program's
 * details image, the formatted start date, a workout-number label and the duration. The rows are
 * returned as a program-kind LogsState.
 */
package fitness.logs

import app.content.ContentStringResolver
import app.content.ContentTypeSortQuery
import app.content.UserLogsRepository
import app.content.VervContentRepository
import app.content.free.CardKind
import gait.model.GaitSummaryRecord
import gait.model.WorkoutCategory
import logs.LogItem
import logs.LogsPresenter
import logs.LogsState
import logs.ProgramLogItem
import logs.SessionLogItem
import java.text.SimpleDateFormat
import verv.health.fitness.workout.weight.loss.R

class FitnessProgramsLogsModelProvider(
    private val repository: UserLogsRepository,
    private val source: VervContentRepository,
    private val resources: ContentStringResolver,
) : LogsPresenter.Provider2 {

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so each loadLogs call formats dates with its own
         * instance; it also formats with the default locale.
         */
        private val DATE_FORMAT: SimpleDateFormat =
            SimpleDateFormat("dd MMMM yyyy")
    }

    override suspend fun loadLogs(): LogsState {
        val logs =
            repository.queryAll(
                GaitSummaryRecord::class.java,
                ContentTypeSortQuery(repository, WorkoutCategory.FITNESS),
            )
        val programs = source.getFreeRunPrograms()
        val result = ArrayList<LogItem>()
        // The label template is resolved once per call and reused for every session row.
        val formatString =
            resources.getString(R.string.workout_plan_workout_number)
        val loadDateFormat = SimpleDateFormat("dd MMMM yyyy")
        run {
            // groupBy keeps the order in which each content id first appears in the query results,
            // and keeps record order inside each group. Groups with no matching program, or whose
            // entry has a null value, produce no rows at all.
            logs.groupBy { it.contentId }.forEach {
                programs[it.key]?.value?.let { program ->
                    result += ProgramLogItem(program.title)
                    it.value.forEach {
                        result += SessionLogItem(
                            it.logId,
                            program.detailsImage,
                            loadDateFormat.format(it.startDate),
                            // workout numbers are shown starting from 1
                            formatString.format(it.stepCount + 1),
                            it.durationMillis,
                        )
                    }
                }
            }
        }
        // If no record matches a program, the state holds an empty list.
        return LogsState(result, CardKind.PROGRAM)
    }
}
