/*
 * Listener for the help-center router on the HELP_CENTER page. Its onPurchaseClick callback clears
 * the open page and reloads the settings data.
 */
package app.settings;

import app.helpcenter.HelpCenterRouter;

public final class PurchaseListener implements HelpCenterRouter.Listener {
  public final SettingsPresenter presenter;

  @Override
  public final void onPurchaseClick() {
    SettingsPresenter.viewModelOf(presenter).onBackPressedState(true);
  }

  public PurchaseListener(SettingsPresenter presenter) {
    this.presenter = presenter;
  }
}
