/*
 * Page-change callback for the progress pager: takes the selected page as a boxed number and
 * forwards its int value to the presenter's Host through setPage.
 */
package app.training.player;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class PageSelectedAction extends Lambda implements Function1 {

  public final TrainingPlayerPresenter host;

  public PageSelectedAction(TrainingPlayerPresenter presenter) {
    super(1);
    this.host = presenter;
  }

  @Override
  public final Object invoke(Object p1) {
    int progress = ((Number) p1).intValue();
    host.host.setPage(progress);
    return Unit.INSTANCE;
  }
}
