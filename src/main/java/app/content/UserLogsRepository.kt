package app.content

import app.content.free.CardKind
import io.realm.RealmModel
import io.realm.Sort
import app.log.ActiveProgram
import app.log.ProgressSummary
import gait.model.GaitLogDraft
import gait.model.GaitLogItem
import gait.model.GaitLogItemImpl
import gait.model.GaitLogRecord
import gait.model.GaitMetrics
import gait.model.GaitPracticeLog
import gait.model.GaitProgress
import gait.model.GaitProgressRecord
import gait.model.GaitSummaryRecord
import gait.model.WeekSummary
import gait.model.WorkoutCategory
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig
import java.io.Serializable
import java.util.TreeMap

// ── User-logs realm store ───────────────────────────────────────────────────

/**
 * Stores the user's workout and meal plan logs in the user-data realm.
 */
class UserLogsRepository : RealmDataSource({ RealmConfig.userDataConfig }) {

    /** Saves a log. */
    suspend fun saveLog(log: GaitLogRecord) {
        save(log)
    }

    /** True when there is a log for this content. */
    suspend fun hasLogFor(contentUuid: String, type: WorkoutCategory): Boolean {
        // Only single-workout progress records are checked; program summaries and practice logs do
        // not count here.
        return query(GaitProgressRecord::class.java) {
            equalTo("contentType", contentTypeName(type))
            equalTo("contentId", contentUuid)
            findFirst()
        } != null
    }

    /** All logs of a kind/type, newest first. */
    suspend fun queryLogs(type: WorkoutCategory, kind: CardKind): List<GaitPracticeLog> {
        return queryAll(GaitPracticeLog::class.java) {
            equalTo("contentType", contentTypeName(type))
            equalTo("entityType", entityTypeName(kind))
            sort("startDate", Sort.DESCENDING)
        }
    }

    /** Single log for a log id, or null. */
    suspend fun findLogById(gaitId: String): GaitPracticeLog? {
        return query(GaitPracticeLog::class.java) {
            equalTo("logId", gaitId)
            findFirst()
        }
    }

    /**
     * The summary row of a log. PROGRAM reads [GaitSummaryRecord], SINGLE
     * reads [GaitProgressRecord].
     */
    suspend fun findSummary(logId: String, entityType: CardKind): GaitMetrics? {
        // Programs and single workouts keep their summary in different record classes.
        return when (entityType) {
            CardKind.PROGRAM -> query(GaitSummaryRecord::class.java) {
                equalTo("logId", logId)
                findFirst()
            }
            CardKind.SINGLE -> query(GaitProgressRecord::class.java) {
                equalTo("logId", logId)
                findFirst()
            }
        }
    }

    /** Deletes every log row. */
    suspend fun deleteAll() {
        // Clears every log class this store reads, including meal plan items and drafts.
        deleteAll(GaitSummaryRecord::class.java)
        deleteAll(GaitProgressRecord::class.java)
        deleteAll(GaitLogDraft::class.java)
        deleteAll(GaitLogItemImpl::class.java)
        deleteAll(GaitPracticeLog::class.java)
    }

    /** CardKind → DB entityType string. */
    fun entityTypeName(kind: CardKind): String = when (kind) {
        CardKind.SINGLE -> "SINGLE"
        CardKind.PROGRAM -> "PROGRAM"
    }

    /** WorkoutCategory → DB type string. */
    fun contentTypeName(type: WorkoutCategory): String = when (type) {
        WorkoutCategory.FITNESS -> "FITNESS"
        WorkoutCategory.YOGA -> "YOGA"
        WorkoutCategory.WALKING -> "WALKING"
        WorkoutCategory.RUNNING -> "RUNNING"
    }

    /** Number of a content's logs whose progress reaches [level]. */
    suspend fun queryProgressByContent(type: WorkoutCategory, uuid: String, level: Float): Int {
        // Fitness and yoga progress is counted on summary records, while running and walking
        // progress is counted on practice logs.
        return when (type) {
            WorkoutCategory.FITNESS, WorkoutCategory.YOGA -> queryValue(GaitSummaryRecord::class.java) {
                it.equalTo("contentType", contentTypeName(type))
                it.equalTo("contentId", uuid)
                it.greaterThanOrEqualTo("progress", level)
                it.count().toInt()
            }
            WorkoutCategory.RUNNING, WorkoutCategory.WALKING -> queryValue(GaitPracticeLog::class.java) {
                it.equalTo("contentType", contentTypeName(type))
                it.equalTo("contentId", uuid)
                it.greaterThanOrEqualTo("progress", level)
                it.count().toInt()
            }
        }
    }

    /**
     * True when the given workout of a program is logged with a progress of
     * at least 0.3.
     */
    suspend fun isWorkoutProgramCompleted(programUuid: String, workoutIndex: Int, contentType: WorkoutCategory): Boolean {
        return query(GaitSummaryRecord::class.java) {
            equalTo("contentType", contentTypeName(contentType))
            equalTo("contentId", programUuid)
            equalTo("stepCount", workoutIndex)
            // Uses the same 0.3 threshold that getActivePrograms passes when counting completed
            // workouts. Keep the two in step.
            greaterThanOrEqualTo("progress", 0.3f)
            findFirst()
        } != null
    }

    /** A summary that only holds the active recipe programs. */
    suspend fun getActiveRecipeSummary(): ProgressSummary {
        val active = getActiveRecipePrograms()
        // Only the active programs are filled in; calories and counts stay zero.
        return ProgressSummary(0f, 0f, 0, 0, active)
    }

    /**
     * Recipe programs that have at least one recipe logged (a start-date row).
     */
    suspend fun getActiveRecipePrograms(): List<ActiveProgram> =
        queryValue(GaitLogItemImpl::class.java) { query ->
            query.findAll().map { log -> log.contentId }.distinct()
        }
            .mapNotNull { programId ->
                val startDate = findLogsForContent(programId, Sort.ASCENDING).firstOrNull()?.startDate
                // A program with no logged item has no start date and is left out of the list.
                ActiveProgram(programId, null, startDate ?: return@mapNotNull null)
            }

    /**
     * Per-category workout summary: program and single calories, program and
     * single counts and the active programs. Running and walking also add the
     * total distance.
     */
    suspend fun getWorkoutSummary(type: WorkoutCategory): ProgressSummary = when (type) {
        WorkoutCategory.FITNESS, WorkoutCategory.YOGA -> {
            // Fitness and yoga keep program rows and single rows in separate record classes, so
            // each sum reads its own class.
            val programCalories = sum(GaitSummaryRecord::class.java, "pace") {
                equalTo("contentType", contentTypeName(type))
            }.toFloat()
            val singleCalories = sum(GaitProgressRecord::class.java, "pace") {
                equalTo("contentType", contentTypeName(type))
            }.toFloat()
            // Fitness and yoga summaries have no distance argument.
            ProgressSummary(
                programCalories,
                singleCalories,
                countLogs(type, CardKind.PROGRAM),
                countLogs(type, CardKind.SINGLE),
                getActivePrograms(type),
            )
        }
        WorkoutCategory.RUNNING, WorkoutCategory.WALKING -> {
            // Running and walking store both kinds in GaitPracticeLog, so the entity type tells
            // programs from singles.
            val programCalories = sum(GaitPracticeLog::class.java, "totalCalories") {
                equalTo("contentType", contentTypeName(type))
                equalTo("entityType", entityTypeName(CardKind.PROGRAM))
            }.toFloat()
            val singleCalories = sum(GaitPracticeLog::class.java, "totalCalories") {
                equalTo("contentType", contentTypeName(type))
                equalTo("entityType", entityTypeName(CardKind.SINGLE))
            }.toFloat()
            val programsCount = countLogs(type, CardKind.PROGRAM)
            val singlesCount = countLogs(type, CardKind.SINGLE)
            val activePrograms = getActivePrograms(type)
            // Distance is filtered by content type only, so it covers both program and single
            // logs.
            val distance = sum(GaitPracticeLog::class.java, "totalDistanceMeters") {
                equalTo("contentType", contentTypeName(type))
            }.toFloat()
            ProgressSummary(programCalories, singleCalories, programsCount, singlesCount, activePrograms, distance)
        }
    }

    /** Day index → timestamp of every log of a content. */
    suspend fun getValueMap(contentId: String, type: WorkoutCategory): Serializable {
        return when (type) {
            WorkoutCategory.FITNESS, WorkoutCategory.YOGA -> queryAll(GaitSummaryRecord::class.java) {
                equalTo("contentType", contentTypeName(type))
                equalTo("contentId", contentId)
            }.associate { it.stepCount to it.startDate }
            WorkoutCategory.WALKING, WorkoutCategory.RUNNING -> queryAll(GaitPracticeLog::class.java) {
                equalTo("contentType", contentTypeName(type))
                equalTo("contentId", contentId)
            }.associate { it.dayIndex to it.startDate }
        } as Serializable
    }

    /**
     * Logs of a meal plan plus the number of days, counted in order from day 0,
     * that have a log with all five meals.
     */
    suspend fun getMealPlanLogsBundle(contentId: String): WeekSummary {
        // Ascending start-date order keeps each day's logs in the order they were started.
        val all = findLogsForContent(contentId, Sort.ASCENDING)

        // The TreeMap orders days by ascending day index, so the position in the loop can be
        // compared with the day index. For example, complete days 0, 1 and 3 give a count of 2,
        // because day 3 sits at position 2.
        val logGrouped = TreeMap(all.groupBy { it.dayIndex })
        logGrouped.values.forEachIndexed { index, logs ->
            // The first day that is missing, out of order or incomplete ends the count.
            if (logs == null || !logs.any { it.tags.size == 5 } || logs[0].dayIndex != index) {
                return WeekSummary(index, all)
            }
        }
        // Reached only when every grouped day passed, so the count is the number of distinct days.
        return WeekSummary(logGrouped.keys.size, all)
    }

    /** The log of a meal plan day, or a new empty one when none is stored. */
    suspend fun getMealPlanLog(contentId: String, index: Int): GaitLogItem {
        return query(GaitLogItemImpl::class.java) {
            equalTo("contentId", contentId)
            equalTo("dayIndex", index)
            findFirst()
        } ?: GaitLogItemImpl().apply { d(contentId); l(System.currentTimeMillis()); J(index) }
    }

    /** Programs of a category that have a log, with their completed count and start date. */
    suspend fun getActivePrograms(type: WorkoutCategory): List<ActiveProgram> {
        // Uses the same record class per category as findProgress and queryProgressByContent.
        val contentClass = when (type) {
            WorkoutCategory.FITNESS, WorkoutCategory.YOGA -> GaitSummaryRecord::class.java
            WorkoutCategory.RUNNING, WorkoutCategory.WALKING -> GaitPracticeLog::class.java
        }
        // A content id with no progress row is skipped, so every returned program has a start
        // date.
        return findContentIds(type, contentClass).mapNotNull { contentId ->
            val progress = findProgress(contentId, type)
            if (progress != null) {
                // The completed count is the number of logs that reach a progress of 0.3.
                ActiveProgram(contentId, queryProgressByContent(type, contentId, 0.3f), progress.startDate)
            } else {
                null
            }
        }
    }

    /** The progress row of a content, or null. */
    suspend fun findProgress(contentId: String, type: WorkoutCategory): GaitProgress? {
        return when (type) {
            WorkoutCategory.FITNESS, WorkoutCategory.YOGA -> query(GaitSummaryRecord::class.java) {
                equalTo("contentType", contentTypeName(type))
                equalTo("contentId", contentId)
                findFirst()
            }
            WorkoutCategory.RUNNING, WorkoutCategory.WALKING -> query(GaitPracticeLog::class.java) {
                equalTo("contentType", contentTypeName(type))
                equalTo("contentId", contentId)
                findFirst()
            }
        }
    }

    /** Distinct content ids logged for a category. */
    suspend fun <T> findContentIds(type: WorkoutCategory, clazz: Class<T>): List<String> where T : RealmModel, T : GaitProgress {
        return queryValue(clazz) { query ->
            query.equalTo("contentType", contentTypeName(type))
            query.findAll().map { log -> log.contentId }.distinct()
        }
    }

    /** Number of logs of a category and kind. */
    suspend fun countLogs(type: WorkoutCategory, kind: CardKind): Int = when (type) {
        WorkoutCategory.FITNESS, WorkoutCategory.YOGA -> {
            // For fitness and yoga the kind selects the record class, not an entity-type value.
            val clazz = when (kind) {
                CardKind.PROGRAM -> GaitSummaryRecord::class.java
                CardKind.SINGLE -> GaitProgressRecord::class.java
            }
            count(clazz) {
                equalTo("contentType", contentTypeName(type))
            }
        }
        // Running and walking keep both kinds in one class, so the kind is given as an entity
        // type.
        WorkoutCategory.RUNNING, WorkoutCategory.WALKING -> count(GaitPracticeLog::class.java) {
            equalTo("contentType", contentTypeName(type))
            equalTo("entityType", entityTypeName(kind))
        }
    }

    private suspend fun findLogsForContent(contentId: String, sort: Sort): List<GaitLogItem> {
        return queryAll(GaitLogItemImpl::class.java) {
            equalTo("contentId", contentId)
            sort("startDate", sort)
        }
    }
}
