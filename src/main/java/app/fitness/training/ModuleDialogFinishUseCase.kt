package app.fitness.training

import app.physical.PhysicalPracticeStateRepository
import kotlin.coroutines.Continuation

/**
 * The finish dialog's log: the id of the practice's current log (FitnessRouterSuspendFunction), as
 * the suspend lambda the dialog's progress repository takes; the flow mapper gives no continuation.
 */
internal class ModuleDialogFinishUseCase(
    private val repository: PhysicalPracticeStateRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> String? {
    override suspend fun invoke(): String? = FitnessRouterSuspendFunction(repository)()
}
