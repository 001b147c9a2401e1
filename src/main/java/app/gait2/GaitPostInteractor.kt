/*
 * Drives a post-workout summary screen. On start it loads a practice log and its training item,
 * reads the post state and passes a GaitPostModel to the view; the model holds an overall summary
 * and one split per activity type. publishLog does all the formatting, and updateUI reruns it on
 * freshly loaded data with a given state, which ChangeCaloriesCoroutine does after saving new
 * calories. saveProgressSummary recomputes the calorie totals over every log of the same workout
 * category. isMetricUnits, copied from showEdit at start, decides whether back resets the state or
 * closes the view.
 */
package app.gait2

import app.content.UserLogsRepository
import app.content.free.CardKind
import app.loading.BaseLoadingInteractor
import app.log.OverallProgressSummaryRepository
import app.mvp.BackPressable
import app.onboarding4.UserRepository
import app.training.GaitTrainingItem
import app.training.TrainingContentRepository
import gait.model.GaitPracticeLog
import gait.model.WorkoutCategory
import java.time.Instant
import java.time.ZoneId
import kotlin.math.roundToInt
import reporting.ErrorReporter
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType
import app.utils.VervMathUtils as MathUtils
import app.gait.WorkoutFormatter
import helpers.ContentHelper as ListHelper
import helpers.ContentHelper as TrackingHelper

class GaitPostInteractor(internal val logId: String?,
                                              private val view: GaitPostInteractor.GaitPostView,
                                              internal val logRepository: UserLogsRepository,
                                              internal val trainingContentRepository: TrainingContentRepository,
                                              internal val unitsRepository: UserRepository,
                                              private val formatter: GaitPostDependencies,
                                              private val trackingHelper: TrackingHelper,
                                              internal val dataSource: GaitPostStateRepository,
                                              internal val calorieCalculator: ListHelper,
                                              internal val progressSummaryRepo: OverallProgressSummaryRepository,
                                              internal val workoutType: WorkoutCategory) : BaseLoadingInteractor(), BackPressable {

    /**
     * Copied from state.showEdit once in start and not refreshed by updateUI; when true,
     * onBackPressed resets the state instead of closing.
     */
    @JvmField internal var isMetricUnits = false;
    /**
     * Registered with dataSource in start.
     */
    private val logObserver = StateUpdateAdapter(this);

    interface GaitPostView {
        fun showPost(post: GaitPostModel)
        fun close()
    }

    /**
     * Sums totalCalories separately over SINGLE and PROGRAM logs of workoutType and stores both;
     * an empty query adds nothing, so it stores 0. For example, single logs of 100 and 50.5 and no
     * program logs store program 0 and single 150.5.
     */
    internal suspend fun saveProgressSummary() {

        val singleLogs = logRepository.queryLogs(workoutType, CardKind.SINGLE)
        val calories = singleLogs.fold(0f) { acc, log -> acc + log.totalCalories }
        val programLogs = logRepository.queryLogs(workoutType, CardKind.PROGRAM)
        val programCalories = programLogs.fold(0f) { acc, log -> acc + log.totalCalories }
        this.progressSummaryRepo.updateCalories(workoutType, programCalories, calories)
    }

    /**
     * Builds the whole post from the log: an overall SummaryItem, per-activity-type splits, a
     * title line and a start date, and hands them to the view in one GaitPostModel.
     */
    private suspend fun publishLog(log: GaitPracticeLog, trainingItem: GaitTrainingItem, state: GaitPostState) {
        val unit             = unitsRepository.getUser().measurementSystem
        val isMetric         = state.showEdit
        val totalDistance    = log.totalDistanceMeters
        val totalDuration    = log.durationMillis
        // Seconds per kilometre: 1,800,000 ms over 5,000 m gives 1800 / 5 = 360, a 6:00 pace. Zero
        // distance divides by zero, giving Infinity, or NaN with no time either; both show no pace.
        val secondsPerKm     = MathUtils.millisToSeconds(totalDuration) / (totalDistance / 1000f)
        // roundToInt throws on NaN, so NaN is mapped to Int.MAX_VALUE first; Infinity already
        // rounds to Int.MAX_VALUE, so both fail the threshold below.
        val totalSeconds     = if (secondsPerKm.isNaN()) Int.MAX_VALUE else secondsPerKm.roundToInt()
        // Paces of 2400 s per km or slower are not shown: 2399 is formatted, while 2400 takes the
        // empty_value string.
        val maxDisplayThreshold = 2400
        val isPaceShown   = totalSeconds < maxDisplayThreshold
        val pace          = if (isPaceShown) formatter.calculator.formatPace(totalSeconds, unit) else formatter.repository.getString(R.string.empty_value)
        val calories         = log.totalCalories
        val distance         = WorkoutFormatter.formatDistance(totalDistance, unit)
        val unitText         = formatter.calculator.getDistanceUnit(unit)
        val duration         = formatter.calculator.formatDuration(totalDuration, 1)
        // roundToInt rounds half up, so 123.5 calories displays as "124".
        val totalCaloriesText = calories.roundToInt().toString()

        // 包含坐标点的总结
        val summary = SummaryItem(
                distance,
                unitText,
                duration,
                pace,
                totalCaloriesText,
                9,
                listOf(log.locationData.map { LatLngModel(it.averageSpeed, it.maxSpeed) })
        )

        // 按标签分由分段数据
        val splitsMap = log.locationData.groupBy { it.label }

        // 分段生成 SummaryItem
        val splits = if (log.trackPoints.size > 1) {
            // 1. 先按活动类型分组
            trainingItem.intervals
                .groupBy { it.activityType }
                .mapValues { (_, intervals) -> intervals.map { trainingItem.intervals.indexOf(it) } }
                .mapNotNull { (activityType, indices) ->
                    // 2. 计算原始数据
                    val rawDuration = indices.map { log.trackPoints.getOrNull(it)?.distanceMeters ?: 0L }.sum()
                    // Intervals are matched to trackPoints by position. A type whose summed
                    // distanceMeters is zero or less gets no split, and since the numerator of the
                    // pace below is then nonzero, a zero rawDistance gives Infinity rather than
                    // NaN.
                    if (rawDuration <= 0) return@mapNotNull null

                    // Distance for the split is the sum of weight over locationData points whose
                    // label equals the activity type's name; a type with no such points gives 0.
                    val rawDistance = splitsMap[activityType.name].orEmpty().fold(0f) { acc, point -> point.weight + acc }
                    // Calories come from the speed field of the same indexed trackPoints, with
                    // missing indices counting as 0.
                    val rawCalories = indices.map { log.trackPoints.getOrNull(it)?.speed ?: 0f }.sum()

                    // 3. 计算配速（秒/公里）
                    val speed = MathUtils.millisToSeconds(rawDuration) / (rawDistance / 1000f)
                    val speedInt = speed.roundToInt()
                    // Same 2400 s cutoff as the overall pace, so a split pace of 40:00 or slower
                    // shows as empty_value.
                    val isPaceFormat    = speedInt < 2400  // 少于 40 分钟（2400秒）

                    // 4. 组装文本
                    val formattedDistance = WorkoutFormatter.formatDistance(rawDistance, unit)
                    val unitText = formatter.calculator.getDistanceUnit(unit)
                    val formattedDuration = formatter.calculator.formatDuration(rawDuration, 1)

                    val formattedPace = if(isPaceFormat) formatter.calculator.formatPace(speedInt, unit) else formatter.repository.getString(R.string.empty_value)
                    val caloriesText  = rawCalories.roundToInt().toString()
                    // The when has no else, so it compiles only while these eight cases cover
                    // every GaitActivityType; the overall summary uses 9.
                    val activityIndex = when (activityType) {
                        GaitActivityType.WARMUP -> 7
                        GaitActivityType.COOLDOWN -> 8
                        GaitActivityType.WALK -> 1
                        GaitActivityType.FASTWALK -> 2
                        GaitActivityType.JOG -> 3
                        GaitActivityType.RUN -> 4
                        GaitActivityType.SPRINT80 -> 5
                        GaitActivityType.SPRINT100 -> 6
                    }

                    // 5. 合并组内的原始坐标点
                    val trackPoints = mutableListOf<MutableList<LatLngModel>>()
                    // Each run of consecutive points with this label becomes its own line. For
                    // group A with labels A, A, B, A it yields [A0, A1] and [B2, A3], since a new
                    // run also takes the point before it.
                    var isContinuous = false
                    log.locationData.forEachIndexed { index, point ->
                        when {
                            point.label == activityType.name && !isContinuous -> {
                                trackPoints.add(mutableListOf())
                                isContinuous = true
                                // 包含前一个点，确保线条连续
                                log.locationData.getOrNull(index - 1)?.let { trackPoints.last().add(LatLngModel(it.averageSpeed, it.maxSpeed)) }
                                trackPoints.last().add(LatLngModel(point.averageSpeed, point.maxSpeed))
                            }
                            point.label == activityType.name -> {
                                // last() cannot fail here, because isContinuous is true only after
                                // a list has been added.
                                trackPoints.last().add(LatLngModel(point.averageSpeed, point.maxSpeed))
                            }
                            else -> isContinuous = false
                        }
                    }


                    // 6. 构建组对象
                    SummaryItem(
                            formattedDistance,
                            unitText,
                            formattedDuration,
                            formattedPace,
                            caloriesText,
                            activityIndex,
                            trackPoints
                    )
                }
        } else emptyList()

        // 生成日志标题
        val daySubtitle = if (log.dayIndex == 999) {
            // A dayIndex of exactly 999 takes the training item's title instead of a numbered
            // label.
            trainingItem.title
        } else {
            val format = formatter.repository.getString(R.string.workout_plan_workout_number)
            // The label shows dayIndex + 1, so dayIndex 4 fills the format with 5.
            String.format(format, log.dayIndex + 1)
        }


        // 格式化开始日期
        val subtitle = Instant.ofEpochMilli(log.startDate)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
                .format(GaitPostDependencies.DATE_FORMATTER)

        // A pace level is computed only for a shown pace; hidden paces report level 0.
        val paceLevel = if(isPaceShown) totalSeconds.toPaceLevel(unit) else 0
        val seconds = MathUtils.millisToSeconds(totalDuration)
        // 显示到界面
        view.showPost(GaitPostModel(
                daySubtitle,
                trainingItem.detailsImage,
                subtitle,
                summary,
                ArrayList(splits),
                isMetric,
                paceLevel,
                seconds,
                unit
        ))
    }


    /**
     * Launches a state change that replaces the state with GaitPostState(false) before the base
     * stop runs.
     */
    override fun stop() {
        changeStateCoroutine(IdleStateFactoryAlt).launchAsync()
        super.stop()
    }


    override fun start() {
        // The observer is added before any loading, ahead of the launched work.
        dataSource.addListener(logObserver)
        launchOnMain {

            val log = logId?.let { logRepository.findLogById(it) }
            val single = log?.contentId?.let { trainingContentRepository.getTrainingItem(it, log.dayIndex) }
            // Without both the log and its training item nothing is shown; the ids involved are
            // reported as an IllegalStateException, and the screen stays empty.
            if(log == null || single == null) {
                ErrorReporter.report(IllegalStateException("GaitPostInteractor, logId: $logId log: $log, single: $single"))
                return@launchOnMain
            }
            val state = dataSource.load()
            // Cached for onBackPressed, which cannot load state synchronously.
            isMetricUnits = state.showEdit
            trackingHelper.track(log)
            publishLog(log, single, state)
        }
    }

    /**
     * Always returns true, so back is consumed here in both branches: either the state is reset or
     * the view is closed.
     */
    override fun onBackPressed(): Boolean {
        if(isMetricUnits) {
            changeStateCoroutine(IdleStateFactory).launchAsync()
        } else {
            view.close()
        }
        return true
    }

    /**
     * Reloads the log and training item on every call rather than caching them, so edits saved
     * through the repository, such as new calories, show up; if either is missing it does nothing
     * and reports nothing.
     */
    fun updateUI(state: GaitPostState) {
        launchAsync {
            val log = logId?.let { logRepository.findLogById(it) }
            val single = log?.contentId?.let { trainingContentRepository.getTrainingItem(it, log.dayIndex) }
            if(log != null && single != null) {
                publishLog(log, single, state)
            }
        }
    }

}
