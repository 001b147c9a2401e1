/*
 * Screen view for choosing a unit system, built on a UnitSystemBinding from
 * UnitSystemBindingInflater. onBind wires the toolbar's navigation button to the listener's onBack
 * and installs a vertical list with an empty UnitSystemAdapter. Clicks in that list come back
 * through UnitSystemClickBridge to the same listener. Items arrive later, when
 * UnitSystemListUpdater finds that adapter on the recycler.
 */
package app.unitsystem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import kotlin.jvm.internal.Intrinsics;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;

import app.units.UnitSystem;

import app.viewbinding.UnitSystemBinding;

public final class UnitSystemFragment extends BasePresenter<UnitSystemBinding> {
    public final UnitSystemFragmentListener listener;

    public interface UnitSystemFragmentListener {
        void onBack();

        void onUnitSystemSelected(UnitSystem unitSystem);
    }

    public UnitSystemFragment(UnitSystemCoordinator unitSystemCoordinator, AppViewAccessor appViewAccessor) {
        super(appViewAccessor, UnitSystemBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
        this.listener = unitSystemCoordinator;
    }

    @Override
    public final void onBind(UnitSystemBinding viewBinding) {
        UnitSystemBinding unitSystemBinding = (UnitSystemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(unitSystemBinding, "viewBinding");
        unitSystemBinding.toolbar.setNavigationOnClickListener(v -> this.listener.onBack());
        RecyclerView recyclerView = unitSystemBinding.recycler;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // A fresh, empty adapter is set on each bind, so items must be pushed again after a
        // rebind.
        recyclerView.setAdapter(new UnitSystemAdapter(new UnitSystemClickBridge(this)));
    }
}
