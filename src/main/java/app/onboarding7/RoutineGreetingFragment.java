package app.onboarding7;

import app.mvp.MvpRouter;
import greeting.GreetingItem;
import onboarding2.GreetingStepBinder;
import onboarding2.OptionalTitleBinder;

/**
 * Router of the routine-greeting step (the greeting before the questions about the user's
 * routine): the greeting step's view, titled with the item StepRoutineGreetingInteractor gives.
 */
public final class RoutineGreetingFragment extends MvpRouter<StepRoutineGreetingInteractor, GreetingStepBinder> implements StepRoutineGreetingInteractor.GreetingView {
    @Override
    public final void showRoutineGreeting(GreetingItem item) {
        getPresenter().addBindingAction(null, new OptionalTitleBinder(item));
    }
}
