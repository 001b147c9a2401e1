package reminders

/**
 * Onboarding state is handled first, then reminders are synced against it.
 */
internal class OnboardingStateJob(private val interactor: ContentApi) {
    suspend operator fun invoke() {
        interactor.run {
            handleOnboardingState()
            syncReminders()
        }
    }
}
