package app.presenter;

/**
 * Reference to the presenter's data update; re-runs the loading of the screen data.
 */
public final class UpdateDataFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
  public UpdateDataFunction(Object owner) {
    // Arity 0, bound to the presenter as updateData with no arguments and a void return.
    super(0, owner, PreTrainPresenter.class, "updateData", "updateData()V", 0);
  }

  @Override
  public final Object invoke() {
    // The owner must be a PreTrainPresenter or the cast fails.
    PreTrainPresenter presenter = (PreTrainPresenter) this.receiver;
    presenter.load((scope, continuation) -> UpdateDataCoroutineKt.updateData(presenter, continuation));
    return kotlin.Unit.INSTANCE;
  }

}
