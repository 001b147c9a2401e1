/*
 * Sets a new duration on the current log and recomputes its calories from the user's weight and
 * height and the intensity of the day's training item. It then saves the log and the progress
 * summary and refreshes the UI. It returns early, with nothing saved, when there is no log or no
 * matching training item.
 */
package app.gait2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import util.ArrayComparator

internal suspend fun changeDuration(interactor: GaitPostInteractor, durationMillis: Long) {
    val log = interactor.logId
        ?.let { interactor.logRepository.findLogById(it) }
        ?: return
    val units = interactor.unitsRepository.getUser()
    val heightMetersOrNull = ArrayComparator.heightOf(units)
    // An unknown height or weight falls back to 0, so a missing weight yields 0 calories.
    val heightMeters = heightMetersOrNull ?: 0f
    val weightKg = units.weight ?: 0f
    val contentId = log.contentId
    val dayIndex = log.dayIndex
    val requirement = interactor.trainingContentRepository.findTrainingItem(contentId, dayIndex)
    log.durationMillis = durationMillis
    if (requirement == null) {
        return
    }
    // MET value for the activity intensity
    val met = when (requirement.intensity) {
        Intensity.LOW -> 2.7f
        Intensity.HIGH -> 7.6f
    }
    val durationHours = durationMillis.toFloat() / 3_600_000
    // For example, 1_800_000 ms is 0.5 h, and HIGH intensity at 70 kg gives 0.5 × 7.6 × 70 = 266
    // before the height factor is applied.
    val calories = durationHours * (met * weightKg) * interactor.calorieCalculator.factor(heightMeters)
    log.totalCalories = calories
    interactor.logRepository.saveLog(log)
    interactor.saveProgressSummary()
    val currentState = interactor.dataSource.load()
    interactor.updateUI(currentState)
}

/** The launch of changeDuration that GaitPostPresenter2 hands the interactor (the completion is not used). */
internal class ChangeDurationContinuation(
    private val interactor: GaitPostInteractor,
    private val value: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changeDuration(interactor, value)
}
