package app.training

import app.practice.NavigationAction
import app.utils.VervMathUtils
import fitness.model.RalnoDexState
import tracking.LocationUpdate

/**
 * The Kotlin callers' copy with named arguments over the Java state's copy: each value not given
 * is kept from this state.
 */
fun RalnoDexState.copy(
    started: Boolean = this.started,
    phase: Int = this.phase,
    tempPhase: Int = this.tempPhase,
    needLocation: Boolean = this.needLocation,
    calories: Float = this.calories,
    distance: Float = this.distance,
    paceSec: Int = this.paceSec,
    trainingDurationMillis: Long = this.trainingDurationMillis,
    lock: Boolean = this.lock,
    progressLogId: String? = this.progressLogId,
    finishReason: NavigationAction? = this.finishReason,
    congratNotificationShown: Boolean = this.congratNotificationShown,
): RalnoDexState = RalnoDexState.create(started, phase, tempPhase, needLocation, calories, distance, paceSec,
    trainingDurationMillis, lock, progressLogId, finishReason, congratNotificationShown)

/** A plan's phases: its intervals. */
val GaitTrainingItem.phases: List<GaitIntervalEntry> get() = intervals

/** A sample's signal level: its accuracy as a SignalQuality order (VervMathUtils.toLevelCode). */
val LocationUpdate.signalLevel: Float get() = VervMathUtils.toLevelCode(accuracy).toFloat()

/** A sample's pace in seconds a kilometre from its speed in metres a second; no movement is no pace. */
val LocationUpdate.paceSec: Float get() = if (speed > 0f) 1000f / speed else Float.MAX_VALUE

/** The time a sample covers, in milliseconds. */
val LocationUpdate.durationMillis: Long get() = deltaTimeMillis

/** One tick's new distance and calories, with the averaged signal level and pace. */
class ProgressSnapshot(val distance: Float, val calories: Float, val signalLevel: Float, val paceSec: Int)
