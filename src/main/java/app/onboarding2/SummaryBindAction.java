/*
 * Binds a SummaryState onto a SummaryBinding when invoked with that binding. A null state only
 * reveals the empty view. Otherwise the title is set, and the list is handled in one of two ways.
 * On the first bind it is built with a fresh SingleSelectAdapter, wired back to the delegate
 * through ListenerBridge. On later binds the existing adapter is refreshed by copying selection
 * flags from the state onto its rows.
 */
package app.onboarding2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.viewbinding.SummaryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SummaryBindAction extends Lambda implements Function1
{
  public final SummaryState state;
  public final SummaryDelegate delegate;

  public SummaryBindAction(SummaryState state, SummaryDelegate delegate)
  {
    super(1);
    this.state = state;
    this.delegate = delegate;
  }


  @Override
  public final Object invoke(Object o)
  {
    SummaryBinding viewBinding = (SummaryBinding) o;
    // A null state leaves the title and list untouched, so whatever was bound last stays beneath
    // the empty view.
    if(state == null)
    {
      viewBinding.emptyView.setVisibility(View.VISIBLE);
    }

    else
    {
      viewBinding.emptyView.setVisibility(View.GONE);
      viewBinding.titleView.setText(state.titleRes);
      RecyclerView recyclerView = viewBinding.recycler;
      SingleSelectAdapter adapter = null;
      List<SelectableItem> list = state.items;
      // The adapter is created only on the first bind and is never replaced afterwards. Later
      // changes to expanded or to the set of items are therefore not applied by this method.
      if(recyclerView.getAdapter() == null)
      {
        viewBinding.root.getContext();
        // Orientation 1 is vertical, and false means the list is not reversed.
        LinearLayoutManager mng = new LinearLayoutManager(viewBinding.root.getContext(), 1, false);
        recyclerView.setLayoutManager(mng);
        // Limit the recycled views of type 0 to the number of items
        RecyclerView.RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
        // Example: a state with five items caps the pool for view type 0 at five.
        int max = list.size();
        recycledViewPool.setMaxRecycledViews(0, max);

        final boolean expanded = state.expanded;
        final SummaryDelegate presenter = delegate;
        recyclerView.setAdapter(new SingleSelectAdapter(list, expanded, new ListenerBridge(presenter)));
      }

      else
      {
        RecyclerView.Adapter eAdapter = recyclerView.getAdapter();
        // Any other adapter type is left alone, and adapter stays null, so the sync below is
        // skipped.
        if(eAdapter instanceof SingleSelectAdapter)
        {
          adapter = (SingleSelectAdapter) eAdapter;
        }
       if(adapter != null)
        {
          // Rows are matched by id. A state item with id 3 and selected true marks every adapter
          // ListItem whose id is 3 as selected. State items with no matching row are ignored, and
          // rows that are not ListItem are skipped.
          for(SelectableItem item : list)
          {
            for(SingleSelectAdapter.Item lItem : adapter.getItems())
            {
             if(lItem instanceof SingleSelectAdapter.ListItem)
              {
                SingleSelectAdapter.ListItem optionItem = (SingleSelectAdapter.ListItem) lItem;
                if(optionItem.getId() == item.id)
                {
                  optionItem.setSelected(item.selected);
                }
              }
            }
            adapter.notifyDataSetChanged();
          }
        }
      }
    }

    return Unit.INSTANCE;
  }
}
