/*
 * Settings sub-pages. SettingsPresenter switches on their ordinals, so the order of the constants
 * matters.
 */
package app.settings;

public enum UnitType {
  LANGUAGE,
  UNITS,
  HELP_CENTER,
  PRIVACY,
  TERMS,
  LOGIN_WITH_CODE,
  MANAGE_SUBSCRIPTION
}
