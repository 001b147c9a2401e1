/*
 * Passes the switch's checked state to the owning binder's actions through onSwitchChanged each
 * time the switch changes.
 */
package app.presenter;

import android.widget.CompoundButton;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final PreTrainBinder owner;

  public SwitchCheckedListener(PreTrainBinder owner) {
    this.owner  = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    PreTrainBinder binder = this.owner;
    PreTrainBinder.PreTrainActions actions = binder.actions;
    // The state is read from the button itself instead of the callback parameter, so the value
    // sent is whatever the switch shows at that moment.
    isChecked = compoundButton.isChecked();
    actions.onSwitchChanged(isChecked);
  }
}
