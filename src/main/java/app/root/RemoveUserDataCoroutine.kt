package app.root

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * An explicit refusal of consent removes the user's data kept on the device: the progress
 * summaries and the activity logs under them.
 */
class RemoveUserDataCoroutine(private val supervisor: SupervisorInteractor) : suspend (CoroutineScope) -> Unit {

    constructor(supervisor: SupervisorInteractor, completion: Continuation<*>?) : this(supervisor)

    override suspend fun invoke(scope: CoroutineScope) {
        supervisor.progressRepository.deleteAll()
    }
}
