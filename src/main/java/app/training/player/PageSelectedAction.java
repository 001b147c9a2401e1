package app.training.player;

import cc.Unit;

import nc.Lambda;

import mc.Function1;

public final class PageSelectedAction extends Lambda implements Function1 {

  public final TrainingPlayerPresenter host;

  public PageSelectedAction(TrainingPlayerPresenter presenter) {
    super(1);
    this.host = presenter;
  }

  @Override
  public final Object invoke(Object p1) {
    // The pager sends the selected page index; it is forwarded to the host as is.
    int progress = ((Number) p1).intValue();
    host.host.setPage(progress);
    return Unit.INSTANCE;
  }
}
