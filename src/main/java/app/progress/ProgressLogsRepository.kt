/*
 * Keeps progress logs for one piece of content and reports their effects to the shared
 * overall-progress repository. change() fetches the log by its remembered id or creates one, lets
 * the caller's ChangeEvent mutate it, and saves it. It then pushes program progress and the pace
 * difference as added calories. Program mode with a known logCount uses GaitSummaryRecord and a
 * count-based completion check; all other cases use GaitProgressRecord.
 */
package app.progress

import android.util.Log
import app.content.UserLogsRepository
import app.content.free.CardKind
import app.log.OverallProgressSummaryRepository
import app.log.OverallProgressSummaryRepositoryHolder
import app.progress.ProgressLogsController.ProgressLogsStore
import app.storage.JsonUtils
import gait.model.GaitMetrics
import gait.model.GaitProgressRecord
import gait.model.GaitSummaryRecord
import gait.model.WorkoutCategory

class ProgressLogsRepository(
    private val contentType: WorkoutCategory,
    private var logId: String?,
    private val mode: CardKind,
    private val contentId: String,
    private val logCount: Int?
) : ProgressLogsStore {
    private val logStore = UserLogsRepository()
    private val progressNotifier: OverallProgressSummaryRepository = OverallProgressSummaryRepositoryHolder.repository
    private val logTag = LogTagProvider()

    override suspend fun isCompleted(): Boolean {
        // Both conditions are needed; a PROGRAM without a logCount falls back to the plain
        // existence check.
        return if (mode == CardKind.PROGRAM && logCount != null) {
            logStore.isWorkoutProgramCompleted(contentId, logCount, contentType)
        } else {
            logStore.hasLogFor(contentId, contentType)
        }
    }

    override suspend fun change(changeEvent: ChangeEvent) {
        val mutableLog = log()
        val oldCalories = mutableLog.pace
        changeEvent(mutableLog)
        Log.d(logTag(), "change: calories before=$oldCalories, now=${mutableLog.pace}")

        logStore.saveLog(mutableLog)
        if (mode == CardKind.PROGRAM) {
            progressNotifier.updateActivePrograms(contentType, contentId, mutableLog.progress)
        }
        // Example: a pace of 120 before and 150 after the event reports 30, and a decrease reports
        // a negative amount.
        val addedCalories = mutableLog.pace - oldCalories
        progressNotifier.addCalories(contentType, mode, addedCalories)
    }

    private suspend fun log(): GaitMetrics {
        val existingLog = logId?.let { id ->
            logStore.findSummary(id, mode).also {
                Log.d(logTag(), "log: existingLogId=$id, existingLog=$it")
            }
        }
        // A null logId and an id with no stored summary both fall through to creating a new log.
        if (existingLog != null) return existingLog

        // The counter is raised when the log is created here, although the new log is only saved
        // afterwards by change().
        progressNotifier.increaseCreatedLogsNumber(contentType, mode)
        val newLog = if (mode == CardKind.PROGRAM && logCount != null) {
            val startDate = System.currentTimeMillis()
            GaitSummaryRecord().also {
                it.contentId = contentId
                it.contentType = contentType.toString()
                it.stepCount = logCount
                it.startDate = startDate
            }
        } else {
            val startDate = System.currentTimeMillis()
            GaitProgressRecord().also {
                it.contentId = contentId
                it.contentType = contentType.toString()
                it.startDate = startDate
            }
        }
        // Remembering the new id lets the next change() on this instance find the saved log
        // instead of creating another.
        logId = newLog.logId
        Log.d(logTag(), "log: savedLogId=$logId, newLog=$newLog")
        return newLog
    }

    private inner class LogTagProvider : () -> String {
        override fun invoke(): String {
            return "${JsonUtils.identityString(this@ProgressLogsRepository)} ||| "
        }
    }
}
