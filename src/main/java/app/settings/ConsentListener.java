/*
 * Login-flow listener for the login-with-code page. Whether login succeeds or the user backs out,
 * the settings view model clears its open page and reloads its data.
 */
package app.settings;

import login.LoginPresenter2;

public final class ConsentListener implements LoginPresenter2.Listener {
  @Override
  public final void onSuccess() {
    SettingsPresenter.viewModelOf(presenter).onBackPressedState(true);
  }

  @Override
  public final void onBack() {
    SettingsPresenter.viewModelOf(presenter).onBackPressedState(true);
  }

  public final SettingsPresenter presenter;

  public ConsentListener(SettingsPresenter presenter) {
    this.presenter = presenter;
  }
}
