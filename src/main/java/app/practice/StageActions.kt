package app.practice

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The navigation router's stage moves (BasePracticeNavigationPresenter), launched on its
 * interactor: a screen closed forwards goes to the next stage, one left backwards to the stage
 * the back press leads to.
 */

internal class NextStageAction(
    private val interactor: PracticeNavigationInteractor<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = interactor.toNextStage()
}

internal class PreviousStageAction(
    private val interactor: PracticeNavigationInteractor<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.onBackPressed()
    }
}
