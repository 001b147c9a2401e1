/*
 * Starts the buffering indicator on the bound view; it is stateless, so the single shared INSTANCE
 * serves every loading-started event the playback listener sends.
 */
package app.training.player;

import kotlin.Unit;

import databinding.TrainingBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ShowBufferingAction extends Lambda implements Function1 {

  public static final ShowBufferingAction INSTANCE = new ShowBufferingAction();

  public ShowBufferingAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    TrainingBinding viewBinding = (TrainingBinding) p1;
    viewBinding.bufferingIndicator.setActive(true);
    return Unit.INSTANCE;
  }
}
