package app.gait2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Read, transform and save are separate steps, so concurrent calls can overwrite each other.
 */
internal suspend fun changeState(
    interactor: GaitPostInteractor,
    transform: (GaitPostState) -> GaitPostState
) {
    val current = interactor.dataSource.load()
    val updated = transform(current)
    interactor.dataSource.save(updated)
}

/**
 * The launch of changeState that GaitPostPresenter2 hands the interactor (its compiled form also
 * took a completion, which is not used).
 */
internal class ChangeStateContinuation(
    private val interactor: GaitPostInteractor,
    private val transform: (GaitPostState) -> GaitPostState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changeState(interactor, transform)

    fun launchAsync() {
        interactor.launchAsync(this)
    }
}

internal fun GaitPostInteractor.changeStateCoroutine(transform: (GaitPostState) -> GaitPostState) =
    ChangeStateContinuation(this, transform, null)
