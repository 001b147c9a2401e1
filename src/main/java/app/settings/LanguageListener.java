package app.settings;

import app.unitsystem.UnitsRouter;

/**
 * Units page listener; its one callback clears the open page and reloads settings.
 */
public final class LanguageListener implements UnitsRouter.Listener {
  public final SettingsPresenter presenter;

  @Override
  public final void onLanguageSelected() {
    SettingsPresenter.viewModelOf(presenter).onBackPressedState(true);
  }

  public LanguageListener(SettingsPresenter presenter) {
    this.presenter = presenter;
  }
}
