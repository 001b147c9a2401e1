/*
 * Presenter for the summary screen that inflates SummaryBinding through BasePresenter. It stores
 * the given SelectionPresenter as the listener that ListenerBridge forwards list events to.
 */
package app.onboarding2;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.selection.SelectionPresenter;
import app.viewbinding.SummaryBinding;

public final class SummaryDelegate extends BasePresenter<SummaryBinding>
{
  public final SelectableListListener listener;

  public SummaryDelegate(SelectionPresenter selectionPresenter, AppViewAccessor viewAccessor)
  {
    super(viewAccessor, SummaryBinding::inflate);
    listener = selectionPresenter;
  }


  public interface SelectableListListener
  {
    void onRefresh();

    void onItemChanged(final int id);
  }
}
