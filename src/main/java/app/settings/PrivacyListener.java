/*
 * Shared by the PRIVACY and TERMS legal routers. When a router calls onPolicyOpened, the view
 * model clears the page and reloads.
 */
package app.settings;

import legal.LegalRouter;

public final class PrivacyListener implements LegalRouter.Listener {
  public final SettingsPresenter presenter;

  @Override
  public final void onPolicyOpened() {
    SettingsPresenter.viewModelOf(presenter).onBackPressedState(true);
  }

  public PrivacyListener(SettingsPresenter presenter) {
    this.presenter = presenter;
  }
}
