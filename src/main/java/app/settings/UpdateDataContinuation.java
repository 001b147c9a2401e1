package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The suspend block of SettingsViewModel.updateData (UpdateDataContinuation.kt) as its Java callers
 * hand it to launchAsync: the view model, and the continuation slot kotlinc gives such blocks
 * (always null here). The launching scope is the one the lookups run in.
 */
public final class UpdateDataContinuation implements Function2<Object, Object, Object> {
  public final SettingsViewModel viewModel;

  public UpdateDataContinuation(SettingsViewModel viewModel, Continuation<?> continuation) {
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    return UpdateDataContinuationKt.updateData(viewModel, (CoroutineScope) scope, (Continuation) continuation);
  }
}
