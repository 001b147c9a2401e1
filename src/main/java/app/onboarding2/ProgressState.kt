package app.onboarding2

/** The name OnboardingInteractor gives the host's progress state. */
typealias ProgressState = a1.a_2
