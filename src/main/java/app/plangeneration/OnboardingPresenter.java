/*
 * Drives the plan-generation onboarding step. On start it begins a load through
 * BaseLoadingInteractor with an UpdateDataContinuation and subscribes its AppStateHandler, so
 * lifecycle changes make the view finish or resume the step. On stop it unsubscribes. A back press
 * also finishes the step.
 */
package app.plangeneration;

import app.install.LifecycleObservers;

import app.content.ContentStringResolver;
import app.content.StringResolver;

import greeting.GreetingItem;

import app.loading.BaseLoadingInteractor;

import app.mvp.BackPressable;

import app.onboarding4.UserRepository;

public final class OnboardingPresenter extends BaseLoadingInteractor implements BackPressable {
    public final LifecycleObservers appStateBus;
    /**
     * Created once per presenter, so the instance registered in start is the same one that
     * unregister removes in stop.
     */
    public final AppStateHandler appStateListener;
    public final OnboardingView view;
    public final StringResolver router;
    public final UserRepository userAttributes;

    public interface OnboardingView {
        void finishStep();

        void onStepChanged(GreetingItem greetingItem);

        void resumeStep();

        /** The step's greeting (the plan-generation load shows it). */
        default void showGreeting(GreetingItem greetingItem) {
            onStepChanged(greetingItem);
        }
    }

    /** The answers the plan-generation load reads the user's name and age from. */
    public final UserRepository getUserRepository() {
        return userAttributes;
    }

    /**
     * The screen is stored in the OnboardingView field, so PlanGenerationScreen must implement
     * OnboardingView.
     */
    public OnboardingPresenter(PlanGenerationScreen view, ContentStringResolver router, UserRepository userAttributes, LifecycleObservers appStateBus) {
        this.view = view;
        this.router = router;
        this.userAttributes = userAttributes;
        this.appStateBus = appStateBus;
        this.appStateListener = new AppStateHandler(this);
    }

    @Override
    public final void start() {
        // Each start hands load a new continuation bound to this presenter, with null as its
        // second argument.
        load(new UpdateDataContinuation(this, null));
        // Registration goes through the static LifecycleObservers methods, not through the
        // appStateBus field.
        LifecycleObservers.register(this.appStateListener);
    }

    @Override
    public final void stop() {
        // The base class is stopped first. The handler is then removed so that later lifecycle
        // changes no longer reach the view.
        super.stop();
        LifecycleObservers.unregister(this.appStateListener);
    }

    @Override // app.mvp.BackPressable
    public final boolean onBackPressed() {
        this.view.finishStep();
        // Returning false reports the press as not consumed, even though the step has already been
        // finished.
        return false;
    }
}
