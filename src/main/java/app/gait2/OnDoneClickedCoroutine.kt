package app.gait2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run by [PhaseHolder] when done is clicked:
 * logs the post-training event with the edited metrics.
 */
class OnDoneClickedCoroutine(
    private val owner: PhaseHolder,
    private val distance: Boolean,
    private val duration: Boolean,
    private val calories: Boolean,
    private val pace: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the event is logged through the owner's logger.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.phase.logPostDone(distance, duration, calories, pace)
    }
}
