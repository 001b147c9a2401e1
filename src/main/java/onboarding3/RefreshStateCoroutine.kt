package onboarding3

/** The host's refresh that its observers launch when a store changes (OnboardingInteractor.refresh). */
class RefreshStateCoroutine(val interactor: OnboardingInteractor, unused: Any?)
