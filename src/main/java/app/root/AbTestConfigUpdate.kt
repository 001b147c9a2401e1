package app.root

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AbTestConfigUpdate(private val supervisor: SupervisorInteractor) : suspend (CoroutineScope) -> Unit {

    // The supervisor's adapters start it as a coroutine body: new X(supervisor, null).
    constructor(supervisor: SupervisorInteractor, completion: Continuation<*>?) : this(supervisor)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Refreshes the state held by the A/B test repository.
        supervisor.abTestRepository.refreshState()
    }
}
