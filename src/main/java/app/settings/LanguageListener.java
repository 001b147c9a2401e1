/*
 * Listener given to the unit-system coordinator that SettingsPresenter builds for the UNITS page.
 * Leaving that page clears the open page and reloads the settings data.
 */
package app.settings;

import app.unitsystem.UnitSystemCoordinator;

public final class LanguageListener implements UnitSystemCoordinator.UnitSystemCoordinatorListener {
  public final SettingsPresenter presenter;

  @Override
  public final void onBack() {
    SettingsPresenter.viewModelOf(presenter).onBackPressedState(true);
  }

  public LanguageListener(SettingsPresenter presenter) {
    this.presenter = presenter;
  }
}
