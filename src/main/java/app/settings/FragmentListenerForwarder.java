/*
 * Bridges SettingsAdapter row events to the fragment's Callbacks, which the fragment receives as a
 * SettingsPresenter, so a tap on a list row ends in presenter logic. SettingsFragment.onBind
 * builds a new forwarder on each bind and hands it to the adapter. Each method reads the
 * fragment's callbacks field at the moment of the call.
 */
package app.settings;

/**
 * Maps adapter row callbacks to fragment Callbacks, each to the one of its name.
 */
public final class FragmentListenerForwarder implements SettingsAdapter.Listener {

  /**
   * Subscription management goes to onSubscriptionClick, which opens the page only while the view
   * model's premium flag is true.
   */
  @Override
  public final void onManageSubscriptionClick() {
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onSubscriptionClick();
  }

  @Override
  public final void onLanguageClick() {
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onLanguageClick();
  }

  @Override
  public final void onUnitsClick() {
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onUnitsClick();
  }

  @Override
  public final void onLoginWithCodeClick() {
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onLoginWithCode();
  }

  /**
   * The switch state passes through unchanged. SettingsPresenter.onSwitchChanged acts only on
   * false, when it releases its placement.
   */
  @Override
  public final void onLoginStateChanged(boolean isChecked) {
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onSwitchChanged(isChecked);
  }

  @Override
  public final void onHelpClick() {
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onHelpClick();
  }

  /**
   * Privacy policy maps to onPrivacyClick; like terms and help, it is gated on the premium flag in
   * the presenter.
   */
  @Override
  public final void onPrivacyPolicyClick() {
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onPrivacyClick();
  }

  @Override
  public final void onTermsClick() {
    SettingsFragment fragment = this.fragment;
    fragment.callbacks.onTermsClick();
  }

  public final SettingsFragment fragment;

  public FragmentListenerForwarder(SettingsFragment fragment) {
    this.fragment = fragment;
  }
}
