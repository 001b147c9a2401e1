package app.gait2

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run by [GaitPostEventInteractor] when done is clicked:
 * logs the post-training event with the edited metrics.
 */
class OnDoneClickedCoroutine(
    private val owner: GaitPostEventInteractor,
    private val distance: Boolean,
    private val duration: Boolean,
    private val calories: Boolean,
    private val pace: Boolean
) {
    /**
     * The scope argument is not used; the event is logged through the owner's logger.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.logger.logPostDone(distance, duration, calories, pace)
    }
}
