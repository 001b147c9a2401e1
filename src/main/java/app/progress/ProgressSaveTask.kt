/*
 * Folds the per-segment timings gathered by ProgressUpdateTask into the repository record while
 * holding lifecycleKey. Each pending timing is drained, snapped to its segment's nominal length,
 * and added to calories, duration, progress and the finished count. The callback then receives the
 * record, and progress thresholds trigger the listener and dispatcher.
 */
package app.progress

import android.util.Log
import app.session.CustomSegment
import app.session.RestSegment
import gait.model.GaitMetrics
import kotlin.math.abs
import kotlinx.coroutines.sync.withLock

/** The controller's `saveProgress`, whose body [ProgressSaveTask] holds. */
internal suspend fun ProgressLogsController.saveProgress(task: ProgressSaveTask) = task.invoke()

/** Extracted `saveProgress` body for [ProgressInteractor]. */
internal class ProgressSaveTask(
    private val interactor: ProgressLogsController,
    private val finalSave: Boolean,
    private val onFinished: (suspend (GaitMetrics?) -> Unit)?,
    private val notifyCompleted: Boolean,
) {
    suspend fun invoke() {
        val tag = interactor.tagProvider() as String
        Log.d(tag, "saveProgress: finalSave=$finalSave, ${interactor.lastLogTime}")

        interactor.lifecycleKey.withLock {
            // With no recorded timestamp, the callback gets null and invoke returns early;
            // withLock still releases the lock.
            val totalSegmentDuration = interactor.lastLogTime?.toFloat() ?: run {
                onFinished?.invoke(null); return
            }

            interactor.repository.change {
                interactor.logSync.setLogId(logId)

                val weight = interactor.logSink.getUser().weight ?: 0f
                for ((key, timing) in interactor.pendingActions) {
                    val localTotalMillis = timing.totalMillis
                    // Zeroing drains the accumulated time, so a later save counts only time added
                    // since this one.
                    timing.totalMillis = 0
                    val durationMillis = key.durationMillis

                    // Snaps to the nominal length within one second: with a duration of 60000, an
                    // accumulated 59400 gives 60000, while 58000 stays 58000.
                    val actualDurationMillis =
                        if (abs(durationMillis - localTotalMillis) < 1000) durationMillis else localTotalMillis
                    // For met 8, weight 70 and 60000 ms: 8*70*60000*3.5/12,000,000 = 9.8. A
                    // missing weight gives 0.
                    val calories = key.met * weight * actualDurationMillis * 3.5f / 12_000_000
                    // A segment counts as finished once, at the first save that finds it so.
                    val isFinished = !timing.completed && if (key is CustomSegment) {
                        // On the final save, any custom segment with more than a second elapsed
                        // and new time counts; otherwise it must be within a second of its full
                        // length.
                        if (finalSave) timing.elapsedMillis > 1000 && localTotalMillis != 0L
                        else (durationMillis - timing.elapsedMillis) < 1000 && localTotalMillis != 0L
                    } else false

                    val msg = buildString {
                        append("updateWith: ${localTotalMillis}")

                        if (actualDurationMillis != localTotalMillis) {
                            append(" (-> $actualDurationMillis)")
                        }
                        append(", calories = $calories")

                        if (isFinished) {
                            append(", completed")
                        }
                    }
                    Log.d(interactor.tagProvider() as String, msg)


                    pace += calories
                    this.durationMillis += actualDurationMillis
                    if (notifyCompleted) {
                        endDate += actualDurationMillis
                        Log.d(
                            interactor.tagProvider() as String,
                            "durationLandscapeMillis ${endDate}"
                        )
                    }
                    if (key !is RestSegment) {
                        // Rest segments add duration but no progress; progress sums each duration
                        // as a fraction of totalSegmentDuration.
                        progress += actualDurationMillis / totalSegmentDuration
                    }

                    if (isFinished) {
                        timing.completed = true
                        dayIndex++
                    }
                }
                onFinished?.invoke(this)
                if (progress >= 0.5f) {
                    interactor.listener.onLogsCleared()
                }
                // Setting isSynced first stops logHealthAction from firing again on later saves
                // unless the flag is reset.
                if (progress > 0.3f && !interactor.isSynced) {
                    interactor.isSynced = true
                    interactor.dispatcher.logHealthAction()
                }
            }
        }
    }
}
