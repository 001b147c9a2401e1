/*
 * Starts the blink of the progress pager and the step labels, creating the BlinkAnimator on first
 * use and caching it on the presenter.
 */
package app.training.player;

import animation.BlinkAnimator;

import kotlin.Unit;

import databinding.TrainingBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StartProgressAction extends Lambda implements Function1 {

  public final TrainingPlayerPresenter host;

  public StartProgressAction(TrainingPlayerPresenter presenter) {
    super(1);
    this.host = presenter;
  }

  @Override
  public final Object invoke(Object p1) {
    TrainingBinding viewBinding = (TrainingBinding) p1;

    BlinkAnimator animator = host.progressAnimator;
    // The animator is bound to this binding's views; onUnbind stops it and nulls the field, so the
    // next binding gets a fresh one.
    if (animator == null) {
      animator = new BlinkAnimator(
        viewBinding.progressPager,
        viewBinding.stepLabel,
        viewBinding.nextStepLabel
      );
      host.progressAnimator = animator;
    }
    animator.start();

    return Unit.INSTANCE;
  }
}
