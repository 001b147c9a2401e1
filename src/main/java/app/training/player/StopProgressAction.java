/*
 * Stops the presenter's cached BlinkAnimator if one exists; it ignores the binding, so it does
 * nothing before StartProgressAction has created an animator or after onUnbind has cleared it.
 */
package app.training.player;

import animation.BlinkAnimator;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StopProgressAction extends Lambda implements Function1 {

  public final TrainingPlayerPresenter host;

  public StopProgressAction(TrainingPlayerPresenter presenter) {
    super(1);
    this.host = presenter;
  }

  @Override
  public final Object invoke(Object p1) {
    BlinkAnimator animator = host.progressAnimator;
    if (animator != null) {
      animator.stop();
    }
    return Unit.INSTANCE;
  }
}
