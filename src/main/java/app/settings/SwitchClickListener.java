/*
 * Click handler for the login switch row. It reports the checked value fixed at construction, not
 * a value read from the clicked view, and a null listener makes the click a no-op.
 */
package app.settings;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    SettingsAdapter.Listener listener = this.listener;
    boolean value = this.checked;
    if (listener != null) {
      listener.onLoginStateChanged(value);
    }
  }

  public final boolean checked;
  public final SettingsAdapter.Listener listener;

  public SwitchClickListener(SettingsAdapter.Listener listener, boolean checked) {
    this.listener = listener;
    this.checked = checked;
  }
}
