package app.onboarding

import app.mvp.BaseInteractor
import app.onboarding4.UserRepository
import onboarding3.OnboardingStateRepository

class OnboardingCompletionInteractor(
    private val userRepository: UserRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
) : BaseInteractor() {

    override fun start() {
        launchOnMain {
            completeOnboarding()
        }
    }

    /**
     * The user is marked completed before the saved onboarding state is cleared, so an
     * interruption between the two steps leaves the state still stored.
     */
    suspend fun completeOnboarding() {
        userRepository.runWithRepository {
            it.setOnboardingCompleted()
        }
        onboardingStateRepository.clearOnboardingState()
    }
}
