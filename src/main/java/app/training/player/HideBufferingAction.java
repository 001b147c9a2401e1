/*
 * Stops the buffering indicator on the bound view; it keeps no state, so the shared INSTANCE is
 * reused for every buffering-off event the listener sends.
 */
package app.training.player;

import kotlin.Unit;

import databinding.TrainingBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class HideBufferingAction extends Lambda implements Function1 {

  public static final HideBufferingAction INSTANCE = new HideBufferingAction();

  public HideBufferingAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    TrainingBinding viewBinding = (TrainingBinding) p1;
    viewBinding.bufferingIndicator.setActive(false);
    return Unit.INSTANCE;
  }
}
