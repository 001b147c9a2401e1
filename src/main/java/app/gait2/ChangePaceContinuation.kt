/*
 * Derives a distance from the log's duration and a pace, stores it in metres on the current log,
 * saves the log and refreshes the UI. The progress summary is not updated here.
 */
package app.gait2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.utils.VervMathUtils as MathUtils
import app.units.UnitSystem

internal suspend fun changePace(interactor: GaitPostInteractor, pace: Int) {
    val units = interactor.unitsRepository.getUser()
    val system = units.measurementSystem
    val log = interactor.logId
        ?.let { interactor.logRepository.findLogById(it) }
    // A pace of zero would divide by zero and a negative pace would give a negative distance, so
    // both are ignored.
    if (log == null || pace <= 0) {
        return
    }
    val totalMinutes = MathUtils.toMinutes(log.durationMillis)
    val distanceGps = totalMinutes.toFloat() / pace.toFloat()
    // Imperial pace is per mile, the stored distance is metric
    val newMeters = if (system == UnitSystem.IMPERIAL) distanceGps * 1.609f else distanceGps
    log.totalDistanceMeters = newMeters * 1_000f
    interactor.logRepository.saveLog(log)
    val currentState = interactor.dataSource.load()
    interactor.updateUI(currentState)
}

/** The launch of changePace that GaitPostPresenter2 hands the interactor (the completion is not used). */
internal class ChangePaceContinuation(
    private val interactor: GaitPostInteractor,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changePace(interactor, value)
}
