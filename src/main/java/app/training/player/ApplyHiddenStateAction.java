/*
 * Moves the training layout to whichever hidden-controls state id the presenter holds at run time,
 * so a later swap between the preview and rest id pairs is honoured.
 */
package app.training.player;

import kotlin.Unit;

import databinding.TrainingBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ApplyHiddenStateAction extends Lambda implements Function1 {

  public final TrainingPlayerPresenter host;

  public ApplyHiddenStateAction(TrainingPlayerPresenter presenter) {
    super(1);
    this.host = presenter;
  }

  @Override
  public final Object invoke(Object p1) {
    TrainingBinding viewBinding = (TrainingBinding) p1;

    TrainingPlayerPresenter presenter = host;
    presenter.applyLayoutState(viewBinding, presenter.controlsHiddenStateId);

    return Unit.INSTANCE;
  }
}
