/*
 * Writes a new calorie total into the interactor's log, then recomputes the category calorie
 * totals, reloads state and passes it to updateUI so the post is redrawn.
 */
package app.gait2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ChangeCaloriesCoroutine(private val interactor: GaitPostInteractor, private val calories: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val log = interactor.logId?.let { interactor.logRepository.findLogById(it) }
        log?.totalCalories = calories.toFloat()
        // With no logId or no such log nothing is saved, yet the summary update and the refresh
        // still run.
        if (log != null) {
            interactor.logRepository.saveLog(log)
        }
        interactor.saveProgressSummary()
        val state = interactor.dataSource.load()
        interactor.updateUI(state)
    }
}
