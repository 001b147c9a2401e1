package onboarding.stepname

import app.loading.BaseLoadingInteractor
import app.onboarding4.UserRepository

class StepNameInteractor(
    navigator: StepNameRouter,
    private val userRepository: UserRepository,
) : BaseLoadingInteractor() {

    /**
     * Narrows the router to the Navigator interface this interactor calls.
     */
    private val navigator: Navigator = navigator

    /**
     * Shows the name step first, then swaps to the name-set sequence once the stored user loads.
     */
    override fun onAttach() {
        navigator.navigateTo(StepNameSequence())
        load {
            val name = userRepository.getUser().name
            navigator.navigateTo(NameSetSequence(name))
        }
    }

    interface Navigator {
        fun navigateTo(sequence: CompletedSequence)
    }
}
