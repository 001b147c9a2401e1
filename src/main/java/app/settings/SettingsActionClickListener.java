/*
 * Click handler for a settings row that picks which SettingsAdapter.Listener method to call from
 * the index fixed at construction. A null listener turns every click into a no-op.
 */
package app.settings;

import android.view.View;

public final class SettingsActionClickListener implements View.OnClickListener {
  public final SettingsAdapter.Listener listener;

  public SettingsActionClickListener(SettingsAdapter.Listener listener, int index) {
    this.index = index;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    // These indices are this class's own numbering, not UnitType ordinals: index 2 calls
    // onUnitsClick, while UnitType ordinal 2 is HELP_CENTER. Any index outside 0 to 5, negative
    // ones included, falls through to onLoginWithCodeClick.
    switch (this.index) {
      case 0:
        SettingsAdapter.Listener listener = this.listener;
        if (listener != null) {
          listener.onLanguageClick();
        }
        break;
      case 1:
        SettingsAdapter.Listener listener5 = this.listener;
        if (listener5 != null) {
          listener5.onHelpClick();
        }
        break;
      case 2:
        SettingsAdapter.Listener listener3 = this.listener;
        if (listener3 != null) {
          listener3.onUnitsClick();
        }
        break;
      case 3:
        SettingsAdapter.Listener listener6 = this.listener;
        if (listener6 != null) {
          listener6.onManageSubscriptionClick();
        }
        break;
      case 4:
        SettingsAdapter.Listener listener4 = this.listener;
        if (listener4 != null) {
          listener4.onTermsClick();
        }
        break;
      case 5:
        SettingsAdapter.Listener listener2 = this.listener;
        if (listener2 != null) {
          listener2.onPrivacyPolicyClick();
        }
        break;
      default:
        SettingsAdapter.Listener listener7 = this.listener;
        if (listener7 != null) {
          listener7.onLoginWithCodeClick();
        }
        break;
    }
  }

  public final int index;
}
