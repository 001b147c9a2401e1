/*
 * Turns stored gait practice logs into a flat list for the logs screen, grouped by program.
 * loadLogs buckets logs by contentId, then emits one ProgramLogItem header per known program
 * followed by one SessionLogItem per log, tagged CardKind.PROGRAM; subclasses only supply the
 * data.
 */
package app.log

import app.content.ContentStringResolver
import app.content.StringResolver
import app.content.free.CardKind
import gait.model.GaitPracticeLog
import logs.LogItem
import logs.LogsPresenter
import logs.LogsState
import logs.ProgramLogItem
import logs.SessionLogItem
import java.text.SimpleDateFormat
import java.util.Date
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexProgram

abstract class GaitProgramsLogsModelProvider(
    stringResolver: ContentStringResolver
) : LogsPresenter.Provider2 {

    private val stringResolver: StringResolver = stringResolver

    /**
     * The full month name follows the default locale, and this one instance is reused for every
     * row of every load.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM yyyy")
    abstract suspend fun loadProgramLogs(): List<GaitPracticeLog>
    abstract suspend fun loadPrograms(): Map<String, RalnoDexProgram>

    override suspend fun loadLogs(): LogsState {
        val logs = loadProgramLogs()
        val allProgramsList = loadPrograms().values
        // Resolved once per load and used as a format pattern, so each session row fills it with
        // its one-based workout number.
        val workoutNumberFormat: String =
            stringResolver.getString(R.string.workout_plan_workout_number)

        val items = mutableListOf<LogItem>()

        // Group the logs by their program, keeping the order in which programs first appear
        val groupedLogs = mutableMapOf<String, MutableList<GaitPracticeLog>>()
        for (log in logs) {
            val contentId = log.contentId
            groupedLogs.getOrPut(contentId, { mutableListOf() }).add(log)
        }

        for (contentId in groupedLogs.keys) {
            // Matched on each program's id field, not on the map key; a contentId with no matching
            // program drops its whole group, header included.
            val program = allProgramsList.find { it.id == contentId } ?: continue
            val programWithLogs = ProgramLogItem(program.value.title)
            items.add(programWithLogs)

            val allLogs = groupedLogs[contentId]
            allLogs?.forEach {
                // dayIndex is zero-based, so a log with dayIndex 2 is shown as workout 3;
                // startDate is read as epoch milliseconds.
                val log = SessionLogItem(
                    it.logId,
                    program.value.cardImage,
                    dateFormat.format(Date(it.startDate)),
                    workoutNumberFormat.format(it.dayIndex + 1),
                    it.durationMillis
                )
                items.add(log)
            }
        }
        return LogsState(items, CardKind.PROGRAM)
    }
}
