/*
 * Records gait workout progress into stored practice logs and mirrors the changes into overall
 * progress summaries. recordProgress is the main path: it loads a log by id or builds one with
 * createLog, overwrites the log's running totals, sends only the change in calories and distance
 * to the summary repository, updates one per-phase track point and saves. clearAndInitPhase pads
 * track points the same way to reset one phase's calories. The constructor's content id, entity
 * kind and workout category tag every log and summary update.
 */
package app.gait

import app.content.UserLogsRepository
import app.content.free.CardKind
import app.log.OverallProgressSummaryRepository
import gait.model.GaitActivity
import gait.model.GaitPracticeLog
import gait.model.GaitProfile
import gait.model.WorkoutCategory
import io.realm.RealmList
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType

public class GaitPracticeLogsRepository public constructor(contentId: String,
      entityType: CardKind, workoutType: WorkoutCategory,
      logRepository: UserLogsRepository,
      progressSummaryRepo: OverallProgressSummaryRepository) {

  public val contentId: String

  public val entityType: CardKind

  public val workoutType: WorkoutCategory

  public val logRepository: UserLogsRepository

  public val progressSummaryRepo: OverallProgressSummaryRepository

  init {
    this.contentId = contentId
    this.entityType = entityType
    this.workoutType = workoutType
    this.logRepository = logRepository
    this.progressSummaryRepo = progressSummaryRepo
  }

  public suspend fun clearAndInitPhase(logId: String,
      phaseIdx: Int, durationMs: Long, activityType: GaitActivityType) {
    // An unknown log id returns silently, without saving anything.
    val log = findLog(logId = logId) ?: return
    val currentPoints = log.trackPoints
    // Pad the track points so that the phase index is addressable
    if (currentPoints.size <= phaseIdx) {
      log.trackPoints.addAll(0.until(phaseIdx + 1 - log.trackPoints.size).map { i -> GaitActivity(durationMs, activityType) })
    }
    val point = log.trackPoints[phaseIdx]
    if (point != null) {
      point.calories = 0L
    }
    logRepository.saveLog(log = log)
  }

  public suspend fun createLog(contentId: String, dayIndex: Int?): GaitPracticeLog {
    // The created-logs counter goes up on every call, before the log is built, and the returned
    // log is not saved here; recordProgress saves it.
    progressSummaryRepo.increaseCreatedLogsNumber(category = workoutType, type
        = entityType)
    val type = logRepository.contentTypeName(type = workoutType)
    val entityTypeStr = logRepository.entityTypeName(kind = entityType)
    val nowMs = System.currentTimeMillis()
    val dayIdx = dayIndex ?: 999
    return GaitPracticeLog().apply { this.contentId = contentId; this.contentType = type
        this.entityType = entityTypeStr; startDate = nowMs; this.dayIndex = dayIdx; locationData = RealmList() }
  }

  public suspend fun findLog(logId: String): GaitPracticeLog? =
      logRepository.findLogById(gaitId = logId)

  public suspend fun recordProgress(logId: String?,
      totalKm: Float, totalCalories: Float, durationMs: Long, progress: Float, phaseIndex: Int,
      totalCaloriesInPhase: Long, currentTime: Long, activityType: GaitActivityType,
      locations: ArrayList<GaitProfile>, dayIndex: Int?): String {
    // A null or unknown logId leads to a fresh log, and the returned logId lets the caller pass it
    // back on the next call.
    val log = (if (logId != null) findLog(logId = logId) else null) ?: createLog(contentId =
        contentId, dayIndex = dayIndex)
    // Totals arrive cumulative, so only the difference goes to the summary; e.g. stored 120 and
    // new 150 adds 30, and a lower total sends a negative amount.
    val caloriesDelta = totalCalories - log.totalCalories
    log.totalCalories = totalCalories
    progressSummaryRepo.addCalories(category = workoutType, type = entityType, calories =
        caloriesDelta)
    val kmDelta = totalKm - log.totalDistanceMeters
    log.totalDistanceMeters = totalKm
    progressSummaryRepo.addDistance(category = workoutType, distance = kmDelta)
    log.durationMillis = durationMs
    // Locations are appended, so points passed in earlier calls stay and a repeated point is
    // stored twice.
    log.locationData.addAll(locations)
    log.progress = progress
    val currentPoints = log.trackPoints
    // Pad the track points so that the phase index is addressable
    if (currentPoints.size <= phaseIndex) {
      log.trackPoints.addAll(0.until(phaseIndex + 1 - log.trackPoints.size).map { i -> GaitActivity(currentTime, activityType) })
    }
    val item = log.trackPoints[phaseIndex]
    if (item != null) {
      item.calories += totalCaloriesInPhase
      item.distanceMeters += totalCaloriesInPhase
      item.speed += caloriesDelta
    }
    logRepository.saveLog(log = log)
    // Only program logs update active-program progress, and this happens after the save.
    if (this.entityType == CardKind.PROGRAM) {
      progressSummaryRepo.updateActivePrograms(category = workoutType, activityId = contentId,
          currentProgress = log.progress)
    }
    return log.logId
  }
}
