/*
 * Router that shows a greeting by handing its presenter an OptionalTitleBinder for the item, with
 * null as the first argument.
 */
package onboarding2;

import greeting.GreetingItem;

import app.mvp.MvpRouter;

public final class GreetingStepFragment extends MvpRouter<StepGreetingInteractor, GreetingStepBinder> implements StepGreetingInteractor.View2 {
    @Override
    public final void showGreeting(GreetingItem item) {
        ((GreetingStepBinder) getPresenter()).addBindingAction(null, new OptionalTitleBinder(item));
    }
}
