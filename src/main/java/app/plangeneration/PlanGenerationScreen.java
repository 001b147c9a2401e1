package app.plangeneration;

/**
 * The plan-generation step's router as its interactor and its video view see it
 * (PlanGenerationFragment): told of the step's greeting, paused and resumed with the app, and told
 * when the video ends.
 */
public interface PlanGenerationScreen extends OnboardingPresenter.OnboardingView, OnboardingVideoView.OnboardingVideoListener {
}
