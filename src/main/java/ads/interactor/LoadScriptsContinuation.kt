package ads.interactor

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body that BaseWebpagePresenter.loadScripts launches when the placement is released to the
 * user: the page is showing from now on, and its spot sequence and page are made ready and shown.
 */
class LoadScriptsContinuation(
    private val interactor: AdsInteractor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.webpageShowing = true
        interactor.ensureAllAndShow(true)
    }
}
