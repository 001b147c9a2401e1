/*
 * Runs the name step. start applies VisibleState, then reads the stored user's name inside load
 * and applies HiddenTextState with it.
 */
package onboarding.stepname

import app.loading.BaseLoadingInteractor
import app.onboarding4.UserRepository

class StepNameInteractor(
    navigator: NameStepPresenter,
    private val userRepository: UserRepository,
) : BaseLoadingInteractor() {

    /**
     * Narrows the presenter to Navigator, so NameStepPresenter must implement it. Through this
     * field, start only calls applyState.
     */
    private val navigator: Navigator = navigator

    override fun start() {
        navigator.applyState(VisibleState())
        load {
            val name = userRepository.getUser().name
            navigator.applyState(HiddenTextState(name))
        }
    }

    interface Navigator {
        fun applyState(viewState: ViewState)
    }

    // The presenter starts the name's save and skip (SaveNameCoroutine.kt, SkipNameCoroutine.kt) here.
    fun saveName(name: String) = launchAsync { saveName(userRepository, name) }

    fun skipName() = launchAsync { skipName(userRepository) }
}
