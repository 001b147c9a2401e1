/*
 * Reads the saved user and the purchase flag, picks a StepNavigator from them, and publishes it
 * through OnboardingRegistry as both the current navigator and a registered entry.
 */
package app.onboarding3

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that loads the saved user and purchase state and installs the matching StepNavigator.
 */
class SequenceUpdateCoroutine(private val viewModel: OnboardingViewModel, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val savedUser = viewModel.userInfoStore.getUser()
        // A missing purchase, or any value other than true, counts as no purchase.
        val hasPurchase = viewModel.subscriptionStore.getPurchaseUserPortrait()?.value == true

        val navigator: StepNavigator = if (savedUser.isCompleted) {
            OnboardingFlowWithIntensity(hasPurchase)
        } else {
            OnboardingFlow(hasPurchase)
        }

        OnboardingRegistry.navigator = navigator
        OnboardingRegistry.registry.register(navigator)
    }
}
