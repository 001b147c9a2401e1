/*
 * Builds the single-workout log list from fitness progress records. Only nutrition-summary entries
 * whose id appears among the records' content ids are kept. Each such entry gets a header with its
 * title, followed by one session row per record, using the card image. Session rows pass null
 * where program rows carry a workout-number label.
 */
package fitness.logs

import android.annotation.SuppressLint
import app.content.ContentTypeSortQuery
import app.content.UserLogsRepository
import app.content.VervContentRepository
import app.content.free.CardKind
import gait.model.GaitProgressRecord
import gait.model.WorkoutCategory
import logs.LogItem
import logs.LogsPresenter
import logs.LogsState
import logs.ProgramLogItem
import logs.SessionLogItem
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
class FitnessSinglesLogsModelProvider(
    private val repository: UserLogsRepository,
    private val source: VervContentRepository
) : LogsPresenter.Provider2 {

    override suspend fun loadLogs(): LogsState {
        val logs = repository.queryAll(
            GaitProgressRecord::class.java,
            ContentTypeSortQuery(repository, WorkoutCategory.FITNESS)
        )
        // The id list is rebuilt for every entry tested, so this step costs entries times records.
        val singles = source.getNutritionSummary().values
            .filter { single ->
                logs.map { it.contentId }.contains(single.id)
            }

        val result = ArrayList<LogItem>()
        if (logs != null) {
            val sdf = SimpleDateFormat("dd MMMM yyyy")
            val grouped = logs.groupBy { it.contentId }
            // Keys follow the order in which content ids first appear. A key with no matching
            // single, or a match with a null value, adds nothing.
            grouped.keys.forEach { key ->
                singles.firstOrNull { single ->
                    single.id == key
                }?.value?.let { single ->
                    result += ProgramLogItem(single.title)
                    grouped[key]?.forEach {
                        result += SessionLogItem(
                            it.logId,
                            single.cardImage,
                            sdf.format(Date(it.startDate)),
                            null,
                            it.durationMillis
                        )
                    }
                }
            }
        }

        return LogsState(result, CardKind.SINGLE)
    }
}
