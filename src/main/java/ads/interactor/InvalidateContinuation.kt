package ads.interactor

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The reload after the ads config was invalidated (InvalidatedHandler has dropped the old
 * sequence): a showing page is shown again from a fresh sequence, otherwise one is preloaded.
 */
class InvalidateContinuation(
    private val interactor: AdsInteractor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (interactor.webpageShowing) {
            interactor.ensureAllAndShow(true)
        } else {
            interactor.loadFreshSpotSequence()
        }
    }
}
