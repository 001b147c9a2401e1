/*
 * Back listener for the language page bridge that SettingsPresenter.showPage builds for LANGUAGE.
 * Backing out clears the open page and starts a fresh data load.
 */
package app.settings;

import settings.language.LanguagesPresenterBridge;

public final class LoginListener implements LanguagesPresenterBridge.LanguagesBackListener {
  public final SettingsPresenter presenter;

  public LoginListener(SettingsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onBack() {
    SettingsPresenter.viewModelOf(presenter).onBackPressedState(true);
  }
}
