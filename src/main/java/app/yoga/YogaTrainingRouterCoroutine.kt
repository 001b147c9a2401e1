package app.yoga

import app.fitness.training.FitnessRouterSuspendFunction
import app.physical.PhysicalPracticeStateRepository
import kotlin.coroutines.Continuation

/**
 * The finish dialog's log in a yoga practice: the id of the practice's current log, as the suspend
 * lambda the dialog's progress repository takes; the flow mapper gives no continuation.
 */
internal class YogaTrainingRouterCoroutine(
    private val repository: PhysicalPracticeStateRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> String? {
    override suspend fun invoke(): String? = FitnessRouterSuspendFunction(repository)()
}
