/*
 * Extension functions on the store types that forward to shared instances, so callers reach one
 * store whichever receiver they hold. The receiver is ignored except by UserRepository.get.
 * Observer functions take an untyped Function1 and cast it to the store's value type. The cast is
 * not checked at runtime, so an observer's parameter type must match what the store emits:
 * OnboardingState, OnboardingProfile or StepNavigator.
 */
package onboarding3

import app.onboarding3.OnboardingRegistry
import app.onboarding3.StepNavigator
import app.onboarding4.OnboardingProfile
import app.onboarding4.UserRepository

// The stores OnboardingInteractor reads and observes, under the names it calls them by: the stored
// step (OnboardingStateRepository.instance), the answers (UserRepository.instance) and the step
// order (OnboardingRegistry.registry, null until the sequence is known).

suspend fun OnboardingStateRepository.get(): OnboardingState = OnboardingStateRepository.instance.get()

suspend fun OnboardingStateRepository.change(block: (OnboardingState) -> Unit) {
    OnboardingStateRepository.instance.change(block)
}

@Suppress("UNCHECKED_CAST")
fun OnboardingStateRepository.addObserver(observer: Function1<*, *>) {
    OnboardingStateRepository.instance.addObserver(observer as (OnboardingState) -> Unit)
}

@Suppress("UNCHECKED_CAST")
fun OnboardingStateRepository.removeObserver(observer: Function1<*, *>) {
    OnboardingStateRepository.instance.removeObserver(observer as (OnboardingState) -> Unit)
}

/**
 * Unlike its neighbours, this reads through the receiver's own getUser() rather than a shared
 * instance.
 */
suspend fun UserRepository.get(): OnboardingProfile = getUser()

@Suppress("UNCHECKED_CAST")
fun UserRepository.addObserver(observer: Function1<*, *>) {
    UserRepository.instance.addObserver(observer as (OnboardingProfile) -> Unit)
}

@Suppress("UNCHECKED_CAST")
fun UserRepository.removeObserver(observer: Function1<*, *>) {
    UserRepository.instance.removeObserver(observer as (OnboardingProfile) -> Unit)
}

/**
 * Returns the current order at once instead of waiting for a registration.
 */
fun OnboardingRegistry.get(): StepNavigator? = OnboardingRegistry.registry.value

@Suppress("UNCHECKED_CAST")
fun OnboardingRegistry.addObserver(observer: Function1<*, *>) {
    OnboardingRegistry.registry.addObserver(observer as (StepNavigator) -> Unit)
}

@Suppress("UNCHECKED_CAST")
fun OnboardingRegistry.removeObserver(observer: Function1<*, *>) {
    OnboardingRegistry.registry.removeObserver(observer as (StepNavigator) -> Unit)
}
