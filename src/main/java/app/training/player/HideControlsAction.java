/*
 * Function reference to the presenter's hideControls, given to hideTimer; invoking it hands
 * ApplyHiddenStateAction over under the controls tag, so the layout moves to the current hidden
 * state when that action runs.
 */
package app.training.player;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

public final class HideControlsAction extends FunctionReferenceImpl implements Function0 {

  public HideControlsAction(Object presenter) {
    super(0, presenter, TrainingPlayerPresenter.class, "hideControls", "hideControls()V", 0);
  }

  @Override
  public final Object invoke() {
    TrainingPlayerPresenter presenter = (TrainingPlayerPresenter) this.receiver;

    presenter.addBindingAction(
      TrainingPlayerPresenter.TAG_CONTROLS,
      new ApplyHiddenStateAction(presenter)
    );

    return Unit.INSTANCE;
  }
}
