package app.yoga

import app.physical.PhysicalPracticeStateRepository

/**
 * Reads the logId of the current action state from a fresh state load on every call.
 */
suspend fun yogaTrainingRouter(router: PhysicalPracticeStateRepository) = router.loadCurrentState().actionState.logId

/**
 * The finish dialog's log in a yoga practice ([yogaTrainingRouter]), as the suspend lambda the
 * dialog's progress repository takes; the flow mapper gives no continuation.
 */
internal class YogaTrainingRouterCoroutine(
    private val repository: PhysicalPracticeStateRepository,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> String? {
    override suspend fun invoke(): String? = yogaTrainingRouter(repository)
}
