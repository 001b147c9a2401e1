package app.onboarding

import app.loading.BaseLoadingInteractor
import app.onboarding4.UserRepository
import onboarding3.OnboardingState
import onboarding3.OnboardingStateRepository

class OnboardingCompletionInteractor(
    private val userRepository: UserRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
) : BaseLoadingInteractor() {

    override fun start() {
        launchOnMain {
            completeOnboarding()
        }
    }

    /**
     * The user is marked completed before the saved onboarding step moves to COMPLETED, so an
     * interruption between the two steps leaves the step still stored.
     */
    suspend fun completeOnboarding() {
        userRepository.runWithRepository {
            it.markCompleted()
        }
        OnboardingStateRepository.instance.change(CompletedStateLambda.INSTANCE as (OnboardingState) -> Unit)
    }
}
