/*
 * Adapts SingleSelectAdapter callbacks to the delegate's list listener. A skip becomes onRefresh,
 * and a selection passes its id on to onItemChanged.
 */
package app.onboarding2;

public final class ListenerBridge implements SingleSelectAdapter.Listener
{
  public final SummaryDelegate delegate;

  public ListenerBridge(SummaryDelegate delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public final void onSkip()
  {
    delegate.listener.onRefresh();
  }

  @Override
  public final void onSelect(int id)
  {
    delegate.listener.onItemChanged(id);
  }
}
