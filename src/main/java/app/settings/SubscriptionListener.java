/*
 * Listener for the MANAGE_SUBSCRIPTION router. Selecting, confirming or dismissing a plan all do
 * the same thing: clear the open page in the view model and relaunch a data load.
 */
package app.settings;

import subscriptions.SubscriptionRouter;

public final class SubscriptionListener implements SubscriptionRouter.Listener {
  public final SettingsPresenter presenter;

  @Override
  public final void onPlanSelected() {
    SettingsPresenter.viewModelOf(presenter).onBackPressedState(true);
  }

  @Override
  public final void onPlanConfirmed() {
    SettingsPresenter.viewModelOf(presenter).onBackPressedState(true);
  }

  @Override
  public final void onPlanDismissed() {
    SettingsPresenter.viewModelOf(presenter).onBackPressedState(true);
  }

  public SubscriptionListener(SettingsPresenter presenter) {
    this.presenter = presenter;
  }
}
