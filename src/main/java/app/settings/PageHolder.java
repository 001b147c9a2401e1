/*
 * Holds the currently open settings page. SettingsViewModel writes it, and null means no page is
 * open.
 */
package app.settings;

public interface PageHolder {
  UnitType getPage();

  void setPage(UnitType unitType);
}
