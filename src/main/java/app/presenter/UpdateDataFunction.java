package app.presenter;

/**
 * Reference to the presenter's data update; re-runs the loading of the screen data.
 */
public final class UpdateDataFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
  public UpdateDataFunction(Object owner) {
    // Arity 0, bound to the presenter as updateData with no arguments and a void return.
    super(0, owner, PreTrainPresenter.class, "updateData", "updateData()V");
  }

  @Override
  public final Object k() {
    // The owner must be a PreTrainPresenter or the cast fails.
    PreTrainPresenter presenter = (PreTrainPresenter) this.d;
    presenter.load(new UpdateDataCoroutine(presenter, null));
    return kotlin.Unit.INSTANCE;
  }

}
