package app.plangeneration

import kotlinx.coroutines.CoroutineScope

/** The interactor the plan-generation load (UpdateDataContinuation.kt's updateData) runs on. */
typealias UpdateDataPresenter = OnboardingPresenter

/** The plan-generation step's load as its interactor starts it: the greeting for the user. */
class UpdateDataContinuation(private val presenter: OnboardingPresenter, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.updateData()
}
