/*
 * Immutable state for the summary screen: the selectable items, a title string resource, whether
 * the list starts expanded, and an optional limit.
 */
package app.onboarding2;

import java.util.List;

public final class SummaryState
{
  public final List<SelectableItem> items;
  public final int titleRes;
  public final boolean expanded;
  public final Integer limit;

  public SummaryState(List<SelectableItem> items, int titleRes, boolean expanded, Integer limit, int i)
  {
    // i is a default-argument mask: bit 4 resets expanded, bit 8 resets limit
    expanded = (i & 4) != 0 ? false : expanded;
    // Example: a mask of 12 forces expanded to false and limit to null, whatever was passed in. A
    // mask of 0 keeps both arguments.
    limit = (i & 8) != 0 ? null : limit;
    this.items = items;
    this.titleRes = titleRes;
    this.expanded = expanded;
    this.limit = limit;
  }

  public SummaryState()
  {
    throw null;
  }
}
