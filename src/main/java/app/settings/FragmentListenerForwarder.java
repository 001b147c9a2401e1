package app.settings;

/**
 * Maps adapter row callbacks to fragment Callbacks; several are crossed on purpose of the code as
 * shown, so check each pair before renaming.
 */
public final class FragmentListenerForwarder implements SettingsAdapter.Listener {

  @Override
  public final void onManageSubscriptionClick() {
    // Manage subscription forwards to onLoginWithCode.
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onLoginWithCode();
  }

  @Override
  public final void onLanguageClick() {
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onLanguageClick();
  }

  @Override
  public final void onUnitsClick() {
    // Units forwards to onSubscriptionClick.
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onSubscriptionClick();
  }

  @Override
  public final void onLoginWithCodeClick() {
    // Login with code forwards to onTermsClick.
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onTermsClick();
  }

  @Override
  public final void onLoginStateChanged(boolean isChecked) {
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onSwitchChanged(isChecked);
  }

  @Override
  public final void onHelpClick() {
    // Help forwards to onUnitsClick.
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onUnitsClick();
  }

  @Override
  public final void onPrivacyPolicyClick() {
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onPrivacyClick();
  }

  @Override
  public final void onTermsClick() {
    // Terms forwards to onHelpClick.
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onHelpClick();
  }

  public final SettingsFragment fragment;

  public FragmentListenerForwarder(SettingsFragment fragment) {
    this.fragment = fragment;
  }
}
