package app.root

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The consent check of each launch and return to the foreground (after "check_acceptance"): once
 * the user has answered the consent question, the answer is synced with the GDPR server.
 */
class GdprCheckCoroutine(private val supervisor: SupervisorInteractor) : suspend (CoroutineScope) -> Unit {

    constructor(supervisor: SupervisorInteractor, completion: Continuation<*>?) : this(supervisor)

    override suspend fun invoke(scope: CoroutineScope) {
        if (supervisor.gdprRepository.get().acceptedFlag != null) {
            GdprStatusUpdate(supervisor).run()
        }
    }
}
