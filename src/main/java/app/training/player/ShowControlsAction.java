/*
 * Cancels any pending auto-hide and moves the layout to the presenter's current controls-shown
 * state.
 */
package app.training.player;

import kotlin.Unit;

import databinding.TrainingBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import scheduling.DelayedAction;

public final class ShowControlsAction extends Lambda implements Function1 {

  public final TrainingPlayerPresenter host;

  public ShowControlsAction(TrainingPlayerPresenter presenter) {
    super(1);
    this.host = presenter;
  }

  @Override
  public final Object invoke(Object p1) {
    TrainingBinding viewBinding = (TrainingBinding) p1;
    DelayedAction hideTimer = this.host.hideTimer;
    // Clearing posted and removing every callback and message from the timer's handler (null
    // token) drops whatever the timer had posted, so a pending hide cannot follow this show.
    hideTimer.posted = false;
    hideTimer.handler.removeCallbacksAndMessages(null);
    TrainingPlayerPresenter presenter = host;
    presenter.applyLayoutState(viewBinding, presenter.controlsShownStateId);
    return Unit.INSTANCE;
  }
}
