/*
 * Kotlin function reference to SettingsViewModel.updateData. It is registered as a
 * SubscriptionRepository observer, so each notification launches a new UpdateDataContinuation on
 * the view model.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdateDataRef extends FunctionReferenceImpl implements Function0 {
  public UpdateDataRef(Object obj) {
    super(0, obj, SettingsViewModel.class, "updateData", "updateData()V", 0);
  }

  @Override
  public final Object invoke() {
    // receiver is the object passed to the constructor, and it must be a SettingsViewModel for
    // this cast to succeed.
    SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
    viewModel.launchAsync(new UpdateDataContinuation(viewModel, null));
    return Unit.INSTANCE;
  }
}
