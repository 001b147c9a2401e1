/*
 * Builds the yoga singles log list by matching yoga progress records against the cool-down
 * catalogue. Singles with no record are dropped, and the records are grouped by content id. Each
 * matched single yields a header and one session row per record, with no session title. The
 * resulting state is tagged as single cards.
 */
package app.log.yoga

import app.content.ContentService
import gait.model.WorkoutCategory
import app.content.UserLogsRepository
import app.content.VervContentRepository
import app.content.ContentTypeSortQuery
import app.content.free.CardKind
import gait.model.GaitProgressRecord
import logs.LogItem
import logs.LogsPresenter
import logs.LogsState
import logs.ProgramLogItem
import logs.SessionLogItem
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class YogaSinglesLogsModelProvider(
    private val logRepository: UserLogsRepository,
    singlesProvider: VervContentRepository
) : LogsPresenter.Provider2 {

    private val singlesProvider: VervContentRepository = singlesProvider

    override suspend fun loadLogs(): LogsState {
        val dbLogsDeferred = logRepository.queryAll(
            GaitProgressRecord::class.java,
            ContentTypeSortQuery(logRepository, WorkoutCategory.YOGA)
        )
        val dbSingles = singlesProvider.getCoolDowns().values

        // Keeps only catalogue entries whose id appears among the logged content ids; the id list
        // is rebuilt for each entry.
        val dbSinglesFiltered = dbSingles.filter { exercise ->
            dbLogsDeferred.map { workout -> workout.contentId }.contains(exercise.id)
        }

        val items = ArrayList<LogItem>()
        if (dbLogsDeferred != null) {

            val dateFormat = SimpleDateFormat("dd MMMM yyyy")
            val grouped = dbLogsDeferred.groupBy { it.contentId }
            // Iterating the group keys keeps the first-seen record order; a key with no matching
            // single adds nothing.
            grouped.keys.forEach { singleId ->
                dbSinglesFiltered.find { it.id == singleId }?.value?.also { single ->
                    items.add(ProgramLogItem(single.title))

                    grouped[singleId]?.forEach { workout ->
                        items.add(
                            SessionLogItem(
                                workout.logId,
                                single.cardImage,
                                dateFormat.format(Date(workout.startDate)),
                                null,
                                workout.durationMillis
                            )
                        )
                    }
                }
            }
        }
        return LogsState(items, CardKind.SINGLE)
    }

}
