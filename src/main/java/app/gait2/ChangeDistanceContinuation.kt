/*
 * Converts a user-entered distance to metres, stores it on the current log, recomputes the workout
 * type's total distance from single and program logs, pushes that total to the progress summary
 * and refreshes the UI. ChangeDistanceContinuation wraps this as a suspend lambda so the
 * interactor can launch it.
 */
package app.gait2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.content.free.CardKind
import app.units.UnitSystem

internal suspend fun changeDistance(interactor: GaitPostInteractor, distance: Float) {
    val units = interactor.unitsRepository.getUser()
    val system = units.measurementSystem
    val log = interactor.logId
        ?.let { interactor.logRepository.findLogById(it) }
    // Imperial input is in miles, the stored distance is metric
    val newMeters = if (system == UnitSystem.IMPERIAL) distance * 1.609f else distance
    // The input is in kilometres or miles: an imperial 3 becomes 4.827, then 4827 metres. With no
    // log, nothing is saved, but the totals are still recomputed.
    log?.totalDistanceMeters = (newMeters * 1_000f)
    log?.let { interactor.logRepository.saveLog(it) }
    val singlesSum = interactor.logRepository
        .queryLogs(interactor.workoutType, CardKind.SINGLE)
        .fold(0f) { sum, it -> sum + it.totalDistanceMeters }
    val programsSum = interactor.logRepository
        .queryLogs(interactor.workoutType, CardKind.PROGRAM)
        .fold(0f) { sum, it -> sum + it.totalDistanceMeters }
    // The sum covers both card kinds and is read after the save, so the summary includes the edit
    // just made.
    interactor.progressSummaryRepo.updateDistance(
        interactor.workoutType, singlesSum + programsSum
    )
    val currentState = interactor.dataSource.load()
    interactor.updateUI(currentState)
}

/** The launch of changeDistance that GaitPostPresenter2 hands the interactor (the completion is not used). */
internal class ChangeDistanceContinuation(
    private val interactor: GaitPostInteractor,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changeDistance(interactor, value)
}
