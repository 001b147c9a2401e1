/*
 * Renders a summary state into a ListFragmentBinding: with no state it shows the progress view;
 * otherwise it hides it, sets the title and fills the recycler with the state's items. Row events
 * from the list reach the ListFragment's callbacks through a SelectionForwarder.
 */
package app.onboarding2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ListFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListStateBinder extends Lambda implements Function1 {
    public final SummaryState state;
    public final ListFragment listFragment;

    public ListStateBinder(SummaryState summaryState,
                    ListFragment listFragment) {
        super(1);
        this.state = summaryState;
        this.listFragment = listFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        ListFragmentBinding listFragmentBinding = (ListFragmentBinding) ob;
        Intrinsics.checkNotNullParameter(listFragmentBinding, "viewBinding");
        // A null state leaves the title and the recycler untouched; only the progress view
        // changes.
        if (this.state == null) {
            listFragmentBinding.progress.setVisibility(0);
        } else {
            listFragmentBinding.progress.setVisibility(8);
            listFragmentBinding.title.setText(this.state.titleRes);
            RecyclerView recyclerView = listFragmentBinding.recycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.recycler");
            // Each call builds a new adapter and layout manager and replaces the recycler's old
            // ones, so items are never merged with an earlier list.
            SelectableListAdapter selectableListAdapter =
                    new SelectableListAdapter(new SelectionForwarder(this.listFragment));
            selectableListAdapter.setItems(this.state.items);
            recyclerView.setHasFixedSize(true);
            listFragmentBinding.root.getContext();
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(listFragmentBinding.root.getContext()));
            recyclerView.setAdapter(selectableListAdapter);
        }
        return Unit.INSTANCE;
    }
}
