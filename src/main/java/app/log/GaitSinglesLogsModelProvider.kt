/*
 * Builds the logs screen list for single gait sessions the same way as the programs version. Logs
 * are bucketed by contentId, and each bucket whose single is found becomes one ProgramLogItem
 * header followed by its SessionLogItems, tagged CardKind.SINGLE.
 */
package app.log

import app.content.free.CardKind
import app.workout.model.GaitSingle
import gait.model.GaitPracticeLog
import logs.LogItem
import logs.LogsPresenter
import logs.LogsState
import logs.ProgramLogItem
import logs.SessionLogItem
import java.text.SimpleDateFormat
import java.util.Date

abstract class GaitSinglesLogsModelProvider() : LogsPresenter.Provider2 {

    private val dateFormat = SimpleDateFormat("dd MMMM yyyy")
    abstract suspend fun loadSingleLogs(): List<GaitPracticeLog>
    abstract suspend fun loadPrograms(): Map<String, GaitSingle>

    override suspend fun loadLogs(): LogsState {
        val logs = loadSingleLogs()
        val allProgramsList = loadPrograms().values

        val items = mutableListOf<LogItem>()

        // Group the logs by their single, keeping the order in which singles first appear
        val groupedLogs = mutableMapOf<String, MutableList<GaitPracticeLog>>()
        for (log in logs) {
            val contentId = log.contentId
            groupedLogs.getOrPut(contentId, { mutableListOf() }).add(log)
        }

        for (contentId in groupedLogs.keys) {
            // Looked up by the single's id field; logs whose single is missing from the loaded map
            // are left out entirely.
            val program = allProgramsList.find { it.id == contentId } ?: continue
            val programWithLogs = ProgramLogItem(program.title)
            items.add(programWithLogs)

            val allLogs = groupedLogs[contentId]
            allLogs?.forEach {
                // Unlike the programs list, no workout number is shown for singles, so that slot
                // is null.
                val log = SessionLogItem(
                    it.logId,
                    program.cardImage,
                    dateFormat.format(Date(it.startDate)),
                    null,
                    it.durationMillis
                )
                items.add(log)
            }
        }
        return LogsState(items, CardKind.SINGLE)
    }
}
