/*
 * Applies a new item list to the unit system screen's binding: it looks up the recycler's adapter
 * and, if that is a UnitSystemAdapter, replaces its rows with the given ones.
 */
package app.unitsystem;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewbinding.UnitSystemBinding;

public final class UnitSystemListUpdater extends Lambda implements Function1 {
    public final List<UnitSystemItem> units;

    public UnitSystemListUpdater(ArrayList arrayList) {
        super(1);
        this.units = arrayList;
    }

    @Override
    public final Object invoke(Object object) {
        UnitSystemBinding unitSystemBinding = (UnitSystemBinding) object;
        Intrinsics.checkNotNullParameter(unitSystemBinding, "it");
        RecyclerView recyclerView = unitSystemBinding.recycler;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Any other adapter, or none at all, leaves the screen unchanged.
        UnitSystemAdapter unitSystemAdapter = adapter instanceof UnitSystemAdapter ? (UnitSystemAdapter) adapter : null;
        if (unitSystemAdapter != null) {
            List<UnitSystemItem> list = this.units;
            Intrinsics.checkNotNullParameter(list, "units");
            // The rows are cleared, all new items are added, and then the whole list is refreshed;
            // the adapter keeps its own list, so later changes to the passed list do not show.
            unitSystemAdapter.units.clear();
            unitSystemAdapter.units.addAll(list);
            unitSystemAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
